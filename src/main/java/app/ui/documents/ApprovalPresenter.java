/*
 * Runs a document approval screen whose interactor, an ApprovalState built in inject from the
 * document repository and payment gateway, answers save checks, saves and discards. inject must
 * run before onAttach or any action, because onAttach, handleAction and the visibility update all
 * cast and call that interactor. onAttach re-posts the current edit mode and subscribes to the
 * context event bus. handleAction switches on action ordinals to enter or leave edit mode, close,
 * or save. Every UI change goes out as DocumentAction commands, with approval-specific ones
 * wrapped as SettingsEvent payloads.
 */
package app.ui.documents;

import app.checks.Checks;

import app.commands.ApprovalCommand;
import app.events.SettingsEvent;

import app.core.AppContext;

import app.presenter.CallbackAdapter;
import app.presenter.TaskRunnable;

import app.model2.ApprovalStatus;

import app.core.PaymentGateway;

import app.ui.event.ApprovalRequiredAction;
import app.ui.event.ApprovalRequiredEvent;

import io.reactivex.rxjava3.disposables.Disposable;

import app.events.DocumentAction;

import app.actions.ActionType;
import app.actions.ActionMessage;

import app.config.Config;
import common.BaseEvent;

import app.rx.functions.BrowserHost;

import app.rx.observers.Subscriber;

import app.rx.source.EventBus;
import app.rx.core.Stream;

import app.rx.plugins.Assembly;

import app.approval.ApprovalState;

import app.dispatch6.TypedDispatcher;

import app.documents.repository.DocumentRepository;

import app.settings.SettingsPresenter;
import app.settings.SettingsView;

import app.resources.ResourceProvider;

import app.base.BaseController;


import app.rx.operators.SwitchOperator;

import java.util.Collection;

import app.wiring2.AppComponent;

public final class ApprovalPresenter extends BasePresenter {
    public ApprovalStatus approvalStatus;
    public boolean editing;

    public ApprovalPresenter(AppContext appComponent) {
        super(appComponent);
    }

    @Override
    public final void inject() {
        // The owner must be a DriverSessionPresenter; its vehicleStream field supplies the
        // AppComponent that holds the providers read below.
        AppComponent component = ((app.driver.core.DriverSessionPresenter) getContext().owner).vehicleStream;
        Checks.checkNotNull(component.config.screenFactory());
        DocumentRepository repository = (DocumentRepository) component.environment.documentRepositoryProvider.get();
        Checks.checkNotNull(repository);
        PaymentGateway gateway = (PaymentGateway) component.paymentGatewayProvider.get();
        interactor = new ApprovalState(repository, gateway);
    }

    @Override
    public final void onAttach() {
        super.onAttach();
        // Re-posts the stored mode after attach so the view matches a value set before attaching;
        // with editing false this also discards pending interactor changes.
        applyEditMode(editing);
        EventBus events = getContext().events;
        CallbackAdapter callback = new CallbackAdapter(this, 8);
        TypedDispatcher errorHandler = BrowserHost.errorHandler;
        // Pairs the adapter callback with the shared BrowserHost error handler, so bus errors do
        // not go through the callback.
        Subscriber subscriber = new Subscriber(callback, errorHandler);
        events.subscribeWith(subscriber);
        Disposable[] subscribed = {subscriber};
        disposables.c(subscribed);
    }

    @Override
    public final void handleAction(BaseEvent controller) {
        final BaseEvent message = (ActionMessage) controller;
        // Action types are matched by their ordinal.
        switch (((ActionType) message.action).ordinal()) {
            case 13: {
                BaseEvent item = (ApprovalRequiredEvent) message.payload;
                // The payload must be a non-null Boolean, since it is unboxed, but it is only read
                // once the action ordinal is 0.
                if (((ApprovalRequiredAction) item.action).ordinal() == 0 && (Boolean) item.payload) {
                    applyEditMode(true);
                }
                break;
            }
            case 8:
                super.handleAction(message);
                // Runs after the base handling so the user action reflects any state that handling
                // changed.
                updateUserActionVisibility();
                break;
            case 0:
                // While editing, this leaves edit mode and discards changes instead of closing the
                // screen.
                if (editing) {
                    applyEditMode(false);
                } else {
                    close();
                }
                break;
            case 17: {
                if (!editing) {
                    // Outside edit mode an APPROVED status raises the approval notice rather than
                    // opening editing; any other status, null included, enters edit mode.
                    if (approvalStatus == ApprovalStatus.APPROVED) {
                        sendCustomEvent(ApprovalCommand.NOTIFY_APPROVAL_REQUIRED, null);
                    } else {
                        applyEditMode(true);
                    }
                    break;
                }
                // In edit mode nothing happens unless the interactor says the changes can be
                // saved, so no progress indicator is shown for an unsavable form.
                if (!((ApprovalState) interactor).canSave(true)) {
                    break;
                }
                sendCustomEvent(ApprovalCommand.SHOW_PROGRESS, Boolean.TRUE);
                // The save stream is chained through a SwitchOperator into the result task and
                // subscribed at once; the subscription is passed to disposables.
                Stream source = ((ApprovalState) interactor).save();
                TaskRunnable onResult = new TaskRunnable(this, 5);
                Disposable[] events = {Assembly.onStream(new SwitchOperator(source, onResult, 0)).subscribe()};
                disposables.c(events);
                break;
            }
            default:
                super.handleAction(message);
                break;
        }
    }

    @Override
    public final boolean isDocumentCompleted(String idDocument) {
        // Assumes the repository has an entry for the id, since the result of find is dereferenced
        // without a null check.
        return ((DocumentRepository) ((ApprovalState) interactor).repository).find(idDocument).entry.completed;
    }

    @Override
    public final void onDocumentsLoaded(Collection result2) {
        postCommandWithData(DocumentAction.SHOW_DOCUMENTS, result2);
        updateUserActionVisibility();
    }

    /** The signed-in driver's state this screen's context holds. */
    public final app.driverview.DriverState currentState() {
        return getContext().driverState;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    /**
     * Wraps an approval command and its payload in a SettingsEvent, posted under the generic
     * CUSTOM document action.
     */
    public final void sendCustomEvent(ApprovalCommand event, Object payload) {
        postCommandWithData(DocumentAction.CUSTOM, new SettingsEvent(
                event,
                payload
        ));
    }

    public final void applyEditMode(boolean editMode) {
        // The field is set first because updateUserActionVisibility, called last, reads it.
        this.editing = editMode;
        if (!editMode) {
            ((ApprovalState) interactor).discardChanges();
        }
        postCommandWithData(DocumentAction.SET_EDIT_MODE, editMode);
        sendCustomEvent(ApprovalCommand.SET_EDIT_MODE, editMode);
        postCommandWithData(DocumentAction.SHOW_BACK_AS_CROSS, editMode);
        updateUserActionVisibility();
    }

    /**
     * Shows the user action when not editing, or when editing and saving is possible; for example
     * editing true with canSave false posts false.
     */
    public final void updateUserActionVisibility() {
        postCommandWithData(
                DocumentAction.SHOW_USER_ACTION,
                !editing || ((ApprovalState) interactor).canSave(true)
        );
    }

    @Override
    public final BaseController createScreen(Config view) {
        final BaseController presenter = new SettingsPresenter(view, 0);
        final ResourceProvider resources = presenter.getComponent();
        final SettingsView settingsView = (SettingsView) presenter.state();
        // The settings screen, built in mode 0, gets a left-arrow back icon, title and subtitle
        // from its resources, and a hidden status field.
        settingsView.backButton.setIcon(presenter.iconLoader.load("ARROW_LEFT"));
        settingsView.titleField.setValue(resources.getTitle());
        settingsView.subtitleField.setValue(resources.getSubtitle());
        settingsView.statusField.setVisible(false);
        return presenter;
    }
}
