package app.ui.documents;

import app.actions.ActionType;
import app.config.Config;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.dispatch8.ImageSourceType;
import app.documents.cache.CacheEntry;
import app.documents.repository.DocumentIndex;
import app.documents.repository.DocumentRepository;
import app.documents.state.DocumentState;
import app.driver.core.DriverSessionPresenter;
import app.payments.DocumentItem;
import common.BaseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import navigation.Transition;
import payments.DocumentEntry;

/**
 * A documents screen's presenter: it builds its interactor when created, loads the account's
 * documents each time its screen is shown and hands them to onDocumentsLoaded, hands the screen's
 * actions to handleAction, and tells the navigation how it comes in and whether it may be dismissed.
 * The documents are the ones the session has (the profile's, each uploaded or approved as the
 * session's uploads say); the index lists them and the repository holds each with its photo, which
 * it sends when saved. The actions the screens leave to it: back, a document's typed text, a row
 * picked (its photo shown, or obtained from the phone's camera or gallery once the permission is
 * given), its photo removed, the app's settings and a confirmed logout.
 */
public abstract class BasePresenter extends app.dispatch3.BasePresenter {
    /** When set, wins over the screen's own transition. */
    public Transition transitionOverride;
    /** Moves the registration on to its next step. */
    public DocumentRouter router;
    /** The flow the screen's step runs in (an app.flow.FormFlow, or the approval's app.approval.ApprovalFlow): its save ends the step. */
    public Object lifecycle = new StepFlow();
    /** The document whose row was picked last; null before any. */
    public String selected;
    /** Whether the screen edits its documents (as SET_EDIT_MODE last said). */
    public boolean editing;
    /** Whether a photo from the camera or gallery is awaited for the selected document. */
    private boolean obtaining;

    protected BasePresenter(AppContext context) {
        super(context);
        // Its commands are DocumentEvents (FunctionFactory 9), what its screen (settings.SettingsPresenter) reads.
        actionFactory = new app.mapping.FunctionFactory(9);
        inject();
    }

    public final AppContext getContext() {
        return context;
    }

    /** Builds the screen's interactor from the app component. */
    public abstract void inject();

    public abstract boolean isDocumentCompleted(String idDocument);

    /** Shows the loaded documents. */
    public abstract void onDocumentsLoaded(Collection documents);

    public abstract Dispatcher createScreen(Config config);

    public boolean isDismissible() {
        return true;
    }

    public Transition getTransitionDirection() {
        return transitionOverride != null ? transitionOverride : Transition.RIGHT_TO_LEFT;
    }

    @Override
    public final Dispatcher createView(Config config) {
        return createScreen(config);
    }

    /** Shown, the screen lists the account's documents, and hears the photo the phone answers with. */
    @Override
    public void onAttach() {
        super.onAttach();
        load();
        disposables.c(activities.ActivityTracker.INSTANCE.getActivityResults().subscribe(answer -> {
            if (obtaining && (answer.requestCode == app.dispatch.CallbackDispatcher.REQUEST_IMAGE_FROM_CAMERA
                    || answer.requestCode == app.dispatch.CallbackDispatcher.REQUEST_IMAGE_FROM_GALLERY)) {
                obtaining = false;
                encoding.EncodedImage picture = answer.resultCode == android.app.Activity.RESULT_OK
                        ? encoding.EncodedImage.picked(support.AppContextHolder.context, answer.data) : null;
                if (picture != null && selected != null) {
                    ((DocumentState) interactor).change(selected, picture.read());
                    load();
                }
            }
        }));
    }

    @Override
    public void postCommandWithData(Enum command, Object data) {
        super.postCommandWithData(command, data);
        if (command == app.events.DocumentAction.SET_EDIT_MODE) {
            editing = (Boolean) data;
            // A shown screen's rows follow its mode: those saved or discarded as it left editing, all while editing.
            if (controller != null) {
                load();
            }
        }
    }

    /** Gives the session's documents to the index and repository, and the screen their rows. */
    public final void load() {
        DriverSessionPresenter session = (DriverSessionPresenter) context.owner;
        DocumentState state = (DocumentState) interactor;
        DocumentRepository repository = (DocumentRepository) state.repository;
        repository.sender = session.chatPresenter;
        List documents = session.lastSessionMessage == null ? null : ((app.model2.ProfileHolder) session.lastSessionMessage).documents;
        List<DocumentEntry> entries = new ArrayList<>();
        List<app.cache.CacheEntry> rows = new ArrayList<>();
        for (Object item : documents == null ? Collections.EMPTY_LIST : documents) {
            DocumentItem document = (DocumentItem) item;
            payments.TransactionUpdate upload = (payments.TransactionUpdate) session.transactionMap.get(document.id);
            // An upload the server still reviews (PENDING) is given but not completed.
            boolean completed = upload != null && !"PENDING".equals(upload.status);
            CacheEntry cached = repository.find(document.id);
            if (cached == null) {
                cached = repository.put(new DocumentEntry(document.id, document.required, completed));
                cached.upload = document.image;
            } else if (completed) {
                cached.entry.completed = true;
            }
            entries.add(cached.entry);
            payments.FieldDefinition field = new payments.FieldDefinition();
            field.key = document.id;
            field.type = payments.FieldType.IMAGE;
            field.title = document.title;
            field.required = document.required;
            // The row's stored photo is its default; the one given on this screen, its value.
            field.defaultText = picture(cached.upload);
            app.cache.CacheEntry row = new app.cache.CacheEntry(field);
            row.value = picture(state.changes.get(document.id));
            row.timestamp = document.expiresAt == 0 ? null : document.expiresAt;
            rows.add(row);
        }
        if (state.dataSource instanceof DocumentIndex) {
            ((DocumentIndex) state.dataSource).setDocuments(entries);
        }
        onDocumentsLoaded(rows);
    }

    @Override
    public final void handleEvent(BaseEvent event) {
        if (event.action == app.events.DocumentAction.OBTAIN_IMAGE) {
            // The screen hands the command back to its navigator: the phone's camera or gallery opens.
            // The phone's camera or gallery opens over the screen once it is in front again (after the permission's prompt).
            obtaining = true;
            disposables.c(activities.ActivityTracker.getForegroundActivityORx().filter(java.util.Optional::isPresent).firstElement()
                    .subscribe(screen -> app.dispatch.CallbackDispatcher.obtainImage(screen.get(), (Enum) event.payload)));
            return;
        }
        handleAction(event);
    }

    /**
     * The actions a screen does not take itself: back (ordinal 0) closes a dismissible screen, a
     * document's typed text (SET_DOCUMENT_TEXT, ordinal 8) becomes that document's change, and a
     * document's row and photo (SELECT_DOCUMENT, SHOW_DOCUMENT_IMAGE, OBTAIN_IMAGE,
     * DELETE_DOCUMENT, GOTO_APP_SETTINGS) and a confirmed logout are handled here.
     */
    public void handleAction(BaseEvent action) {
        Enum type = (Enum) action.action;
        DocumentState state = (DocumentState) interactor;
        if (type.ordinal() == 0 && isDismissible()) {
            close();
        } else if (action.payload instanceof app.documents.DocumentText) {
            app.documents.DocumentText typed = (app.documents.DocumentText) action.payload;
            state.change(typed.id, typed.text);
        } else if (type == ActionType.SELECT_DOCUMENT) {
            selected = (String) action.payload;
            if (photo(selected) != null) {
                // Its photo may be viewed; while editing, replaced, or removed when it was given here.
                postCommandWithData(app.events.DocumentAction.SHOW_EDIT_IMAGE_OPTIONS, state.changes.containsKey(selected));
            } else if (editing) {
                postCommandWithData(app.events.DocumentAction.SHOW_OBTAIN_IMAGE_OPTIONS, null);
            }
        } else if (type == ActionType.SHOW_DOCUMENT_IMAGE && photo(selected) != null) {
            app.nav.PaymentScreenFactory screens = new app.nav.PaymentScreenFactory(new app.base.ScreenHost(), context,
                    new app.navigation.android.ActivityNavigator(((screens.ScreenNavigator) context.app.router).activity));
            disposables.c(app.dispatch8.NodeHost.app().open(new app.money.TaskSupplier(7, screens, new encoding.EncodedImage(String.valueOf(photo(selected)))),
                    new app.nav.NavigationConsumer(screens, 9)).subscribe());
        } else if (type == ActionType.OBTAIN_IMAGE) {
            ImageSourceType source = (ImageSourceType) action.payload;
            new permissions.PermissionManager(support.AppContextHolder.context).requestThen(
                    source == ImageSourceType.CAMERA ? app.permissions.PermissionType.CAMERA : app.permissions.PermissionType.GALLERY,
                    new app.dispatch3.DelayedAction(this, source, 0), null, new app.dispatch3.DelayedAction(this, source, 1));
        } else if (type == ActionType.DELETE_DOCUMENT && selected != null) {
            state.changes.remove(selected);
            load();
        } else if (type == ActionType.GOTO_APP_SETTINGS) {
            activities.ActivityTracker.getForegroundActivityORx().blockingFirst().ifPresent(screen -> screen.startActivity(
                    new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            android.net.Uri.fromParts("package", screen.getPackageName(), null))));
        } else if (type == ActionType.LOGOUT_CONFIRMED) {
            ((app.owner.Owner) context.app).logout();
        }
    }

    /** A photo's encoded image as the address a row shows it by; null for none. */
    private static String picture(Object photo) {
        return photo == null ? null : "data:image/png;base64," + photo;
    }

    /** The photo of the document: the one given on this screen, else its upload; null when none. */
    private Object photo(String id) {
        DocumentState state = (DocumentState) interactor;
        CacheEntry cached = id == null ? null : ((DocumentRepository) state.repository).find(id);
        return state.changes.containsKey(id) ? state.changes.get(id) : cached == null ? null : cached.upload;
    }

    /** The flow of a documents screen that is its own step: its save ends it. */
    public static final class StepFlow implements app.flow.FormFlow, app.approval.ApprovalFlow {
        @Override
        public boolean finishStep(boolean success) {
            return true;
        }

        @Override
        public boolean complete(boolean success) {
            return true;
        }
    }
}
