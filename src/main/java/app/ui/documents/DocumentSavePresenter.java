/*
 * Runs a document list screen that switches between viewing and editing, with a DocumentState
 * interactor built in inject from the document repository and document index. Edit state lives in
 * editMode, and setEditMode pushes it to the view as a set of DocumentAction commands, discarding
 * interactor changes whenever editing ends. Before editing starts, handleAction scans the indexed
 * documents and raises an approval notice instead when a required, incomplete document already has
 * a cached upload. A save runs the interactor's save stream through a zip and switch chain that
 * calls back into this presenter.
 */
package app.ui.documents;

import app.checks.Checks;

import app.registry.RegistryBase;

import app.core.AppContext;

import payments.DocumentEntry;

import app.presenter.TaskRunnable;
import app.presenter.CallbackAdapter;

import app.dispatch6.Context2;

import app.ui.event.ApprovalGateEvent;

import app.ui.event.ApprovalGateAction;

import app.rx.functions.BrowserHost;

import app.events.DocumentAction;

import app.actions.ActionType;
import app.actions.ActionMessage;

import app.base.BaseController;

import app.commands.ApprovalEvent;

import app.commands.PayloadEvent11;


import app.data.DataSource;

import app.documents.cache.CacheEntry;

import app.documents.repository.DocumentRepository;

import app.documents.repository.DocumentIndex;

import app.documents.state.DocumentState;

import app.rx.core.Stream;

import app.config.Config;
import common.BaseEvent;

import app.rx.plugins.Assembly;

import io.reactivex.rxjava3.disposables.Disposable;

import app.rx.functions.Scheduler;

import app.rx.operators.SwitchOperator;

import app.rx.operators.ZipOperator;

import app.root.AppRoot;

import app.wiring2.AppComponent;

import app.settings.SettingsPresenter;

import java.util.Collection;
import java.util.Collections;
import java.util.Optional;

public final class DocumentSavePresenter extends BasePresenter {
    /**
     * Fixed at construction; the user action can only be shown outside edit mode when this is
     * true.
     */
    public final boolean showUserAction;
    public boolean editMode = false;

    public DocumentSavePresenter(AppContext appComponent, boolean showUserAction) {
        super(appComponent);
        this.showUserAction = showUserAction;
        // The constructor turns off the save title and help, then applies the initial non-edit
        // state.
        postCommandWithData(DocumentAction.SET_SAVE_TITLE, false);
        postCommandWithData(DocumentAction.SHOW_HELP, false);
        setEditMode(editMode);
    }

    @Override
    public final void inject() {
        AppComponent component = ((app.driver.core.DriverSessionPresenter) getContext().owner).vehicleStream;
        Checks.checkNotNull(component.config.screenFactory());
        AppRoot root = component.environment;
        DocumentRepository repository = (DocumentRepository) root.documentRepositoryProvider.get();
        Checks.checkNotNull(repository);
        DocumentIndex index = (DocumentIndex) root.documentIndexProvider.get();
        Checks.checkNotNull(index);
        interactor = new DocumentState(repository, index);
    }

    @Override
    public final void handleAction(BaseEvent action2) {
        final BaseEvent action = (ActionMessage) action2;
        // Action types are matched by their ordinal.
        switch (((ActionType) action.action).ordinal()) {
            case 0:
                // While editing, this leaves edit mode and discards changes instead of closing the
                // screen.
                if (editMode) {
                    setEditMode(false);
                } else {
                    close();
                }
                break;
            case 17:
                if (!editMode) {
                    RegistryBase registry = (DocumentState) interactor;
                    // An absent Optional skips the scan and goes straight to edit mode, and a
                    // present but null collection is scanned as an empty list.
                    Optional optional = ((DocumentIndex) registry.dataSource).getDocuments();
                    if (optional.isPresent()) {
                        Collection collection = (Collection) optional.get();
                        Collection<DocumentEntry> entries = collection == null ? Collections.EMPTY_LIST : collection;
                        for (DocumentEntry entry : entries) {
                            // A required, incomplete document that already has an upload needs approval first.
                            if (!entry.completed && entry.required) {
                                CacheEntry cached = ((DocumentRepository) registry.repository).find(entry.id);
                                // Documents with no cache entry or no upload are passed over, so
                                // only one with an upload can block editing.
                                if (cached == null || cached.getUpload() == null) {
                                    continue;
                                }
                                postCommandWithData(DocumentAction.CUSTOM, new PayloadEvent11(ApprovalEvent.NOTIFY_APPROVAL_REQUIRED, null));
                                // Returning here keeps edit mode off; for example a required,
                                // incomplete entry with a cached upload posts the notice and
                                // editing never starts.
                                return;
                            }
                        }
                    }
                    // Reached when no document blocked editing; in edit mode this action does
                    // nothing.
                    setEditMode(true);
                }
                break;
            case 12: {
                Stream source = ((DocumentState) interactor).save();
                CallbackAdapter callback = new CallbackAdapter(this, 6);
                Context2 ignoreError = BrowserHost.emptyConsumer;
                Scheduler noAction = BrowserHost.emptyAction;
                // The save stream goes through a ZipOperator with the result callback, an empty
                // error consumer and three empty actions, then a SwitchOperator into the result
                // task; the subscription is passed to disposables.
                Stream peeked = Assembly.onStream(new ZipOperator(source, callback, ignoreError, noAction, noAction, noAction));
                TaskRunnable onResult = new TaskRunnable(this, 3);
                Disposable[] events = {Assembly.onStream(new SwitchOperator(peeked, onResult, 0)).subscribe()};
                disposables.c(events);
                break;
            }
            case 13:
                // Only action ordinal 0 of the gate event turns editing on; other values are
                // ignored.
                if (((ApprovalGateAction) ((ApprovalGateEvent) action.payload).action).ordinal() == 0) {
                    setEditMode(true);
                }
                break;
            default:
                super.handleAction(action2);
                break;
        }
    }

    public final void setEditMode(boolean editMode) {
        // The field is set before the commands so later reads of editMode match what the view was
        // told.
        this.editMode = editMode;
        if (!editMode) {
            ((DocumentState) interactor).discardChanges();
        }
        // For example showUserAction true with editMode true posts false, and with editMode false
        // posts true.
        postCommandWithData(DocumentAction.SHOW_USER_ACTION, !editMode && showUserAction);
        postCommandWithData(DocumentAction.SHOW_BACK_AS_CROSS, editMode);
        postCommandWithData(DocumentAction.SET_EDIT_MODE, editMode);
        postCommandWithData(DocumentAction.SHOW_SAVE_OPTION, editMode);
    }

    @Override
    public final boolean isDocumentCompleted(String idDocument) {
        return ((DocumentRepository) ((DocumentState) interactor).repository).find(idDocument).entry.completed;
    }

    @Override
    public final void onDocumentsLoaded(Collection pgs) {
        postCommandWithData(DocumentAction.SHOW_DOCUMENTS, pgs);
        // Save is enabled from the interactor's current save check each time documents load.
        postCommandWithData(DocumentAction.ENABLE_SAVE, ((DocumentState) interactor).canSave(true));
    }

    @Override
    public final BaseController createScreen(Config view) {
        return new SettingsPresenter(view, 2);
    }
}
