package app.ui.documents;

import app.config.Config;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import common.BaseEvent;
import java.util.Collection;
import navigation.Transition;

/**
 * A documents screen's presenter: it builds its interactor when created, hands the screen's actions
 * to handleAction, and tells the navigation how it comes in and whether it may be dismissed.
 */
public abstract class BasePresenter extends app.dispatch3.BasePresenter {
    /** When set, wins over the screen's own transition. */
    public Transition transitionOverride;
    /** Moves the registration on to its next step. */
    public DocumentRouter router;
    /** The flow the screen's step runs in (an app.flow.FormFlow, or the approval's app.approval.ApprovalFlow). */
    public Object lifecycle;

    protected BasePresenter(AppContext context) {
        super(context);
        // Its commands are DocumentEvents (FunctionFactory 9), what its screen (settings.SettingsPresenter) reads.
        actionFactory = new app.mapping.FunctionFactory(9);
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
    public void onCreate() {
        super.onCreate();
        inject();
    }

    @Override
    public final Dispatcher createView(Config config) {
        return createScreen(config);
    }

    @Override
    public final void handleEvent(BaseEvent event) {
        handleAction(event);
    }

    /**
     * The actions a screen does not take itself: back (ordinal 0) closes a dismissible screen, and
     * a document's typed text (SET_DOCUMENT_TEXT, ordinal 8) becomes that document's change.
     */
    public void handleAction(BaseEvent action) {
        if (((Enum) action.action).ordinal() == 0 && isDismissible()) {
            close();
        } else if (action.payload instanceof app.documents.DocumentText) {
            app.documents.DocumentText typed = (app.documents.DocumentText) action.payload;
            ((app.documents.state.DocumentState) interactor).change(typed.id, typed.text);
        }
    }
}
