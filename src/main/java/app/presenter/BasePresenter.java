package app.presenter;

import app.context.ActionContext;
import app.core.AppContext;
import app.core.DispatchingTask;
import app.dispatch8.Presenter;
import app.driver.core.DriverSessionPresenter;
import app.model2.ProfileHolder;
import app.wiring2.AppComponent;
import driver.DriverSession;

// контекст исполнения экрана
public abstract class BasePresenter extends app.nodes.InstantOfferNode {
    public final DriverSession lifecycle; // управление жизненным циклом экрана
    public final ActionContext navigator; // переходы между окнами
    public ProfileHolder profile;
    /** The signed-in app's root the screen runs under. */
    public final app.owner.Owner owner;
    /** What the presenter runs each time its screen starts. */
    public final java.util.List<Runnable> viewEvents = new java.util.ArrayList<>();
    /** The screen action handler a screen supplier hands the presenter (its kind picks what it does). */
    public app.actions.ActionHandler action;

    public int viewState = 1;
    /** The screen's texts and formatters (the session's action context). */
    public final ActionContext actionContext;
    /** The nodes (dialogs) shown over the screen; the one pushed last is on top. */
    public final Ui ui = new Ui(this);
    /** Says whether the screen may start a request now. */
    public final Guard guard = new Guard();
    
    public BasePresenter(AppContext screen) {
    	super(screen);
        // session() is already called from the constructor, before subclass fields are set.
        // profile keeps the message current at that time.
        lifecycle = new DriverSession(this);
		DriverSessionPresenter session = session();
        this.navigator = session.sessionHolder;
		this.profile = (ProfileHolder) session.lastSessionMessage;
        this.actionContext = navigator;
        this.owner = screen.app;
    }

    public boolean isNavigable() {
        // Only ExemptPresenter subclasses skip lifecycle update subscription.
        return !(this instanceof ExemptPresenter);
    }

    @Override
    public void onAttach() {
        super.onAttach();
        DriverSessionPresenter session = session();
        jj.i_2 observer = new jj.i_2(new DispatchingTask(7, this, session), gj.e_2.f);
        session.activeSubject.c(observer);
        disposables.c(new cj.c_2[]{observer});
        if (isNavigable()) {
        	lifecycle.start();
        }
    }

    /** Attaches the screen with the arguments it is shown with. */
    public void onAttach(screens.ScreenArgs args) {
        onAttach();
    }

    /** The screen is shown again with new arguments. */
    public void onShow(screens.ShowArgs args) {
    }

    /** Sends the screen one part of its state: the command with its value. */
    public void setViewState(Enum command, Object value) {
        postCommandWithData(command, value);
    }

    @Override
    public void onStart() {
        super.onStart();
        viewEvents.forEach(Runnable::run);
    }

    /** The screen goes away for good: its subscriptions are released. */
    public void onDestroy() {
        disposables.d();
    }

    /** A dialog shown over the screen answered: it is taken off the screen's nodes. */
    public void onDialogResult(String id, app.ui.dialog.DialogButton button, results.DialogResult result) {
        ui.nodes.removeIf(node -> node instanceof PermissionDialogPresenter && ((PermissionDialogPresenter) node).dialog.id.equals(id));
    }

    /** The node on top of the screen, or null when none is shown. */
    public app.dispatch8.BaseNode currentNode() {
        return ui.nodes.peek();
    }

    /** The nodes shown over a screen: a dialog pushed there is put up as its dialog's node. */
    public static final class Ui {
        public final java.util.Deque<app.dispatch8.BaseNode> nodes;

        public Ui(BasePresenter screen) {
            nodes = new java.util.ArrayDeque<app.dispatch8.BaseNode>() {
                @Override
                public void push(app.dispatch8.BaseNode node) {
                    super.push(node instanceof app.nodes.DialogNode ? new PermissionDialogPresenter(screen, (app.nodes.DialogNode) node) : node);
                }
            };
        }
    }

    /** Lets a screen start a request only while it is active. */
    public static final class Guard {
        public boolean allows(BasePresenter presenter) {
            return presenter.isActive();
        }
    }

	public abstract void inject(AppComponent component);    

    /** Called when a setting the screen shows by (the time zone) has changed. */
    public void onTimezoneChanged(config.ConfigChange change) {
    }

    /** The driver session that owns this screen's context. */
    public DriverSessionPresenter session() {
        return (DriverSessionPresenter) context.owner;
    }

    /** The session states the presenter's screen follows. */
    public PresenterModel viewModel() {
        DriverSessionPresenter session = session();
        return new PresenterModel(session.subscriptionPlans, session.profileUpdatedSubject);
    }

    /** The order service of the driver's session. */
    public order.OrderService orderService() {
        return session().orderService;
    }

    @Override
    public final void onCreate() {
    	AppComponent vehicleStream = session().vehicleStream;
        // Injection always uses the session's vehicleStream component. Being final, it cannot be
        // skipped by subclasses.
        this.inject(vehicleStream);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // stop() runs on every detach, even when subscribeUpdates was never called.
        this.lifecycle.stop();
    }    

}
