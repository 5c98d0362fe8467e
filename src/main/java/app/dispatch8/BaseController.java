package app.dispatch8;

import app.core.AppContext;
import app.driver.core.DriverSessionPresenter;
import app.owner.Owner;

/**
 * Base of the controllers that run a part of the app over the driver session (the sign-in and
 * onboarding flow, the code-entry screens): the context they were built with, the session that
 * owns it, the signed-in app's root (owner, also read as app), a class-tagged logger, the runner
 * of its child screens (it is enabled while attached) and the subscriptions held while attached.
 */
public abstract class BaseController extends BaseNode {
    public final AppContext context;
    public final logs.Logger logger = logs.Logger.forClass(getClass());
    /** Subscriptions made while attached; detach disposes them. */
    public final cj.b_2 disposables = new cj.b_2();
    public final Owner owner;
    public final Owner app;
    public final ChildRunner runner = new ChildRunner();
    /** The commands for the controller's screen, waiting until the screen takes them. */
    public queues.BoundedQueue queue;
    /** Which views the controller's screens are built with. */
    public app.views.ViewFactory viewFactory;

    protected BaseController(AppContext context) {
        this.context = context;
        this.owner = context.app;
        this.app = context.app;
    }

    /**
     * Sends the screen a command with its value: it waits in queue (the oldest dropped past its
     * capacity), and the screen's state is told to show it.
     */
    public void dispatch(Enum action, Object data) {
        queue.add(new ViewCommand(action, data));
        updateState();
    }

    /** Sends the screen a request built elsewhere: it waits in queue as dispatch's commands do. */
    public void post(common.BaseEvent request) {
        queue.add(request);
        updateState();
    }

    /** Asks the host to show the controller's current state again (a step has started). */
    public void updateState() {
        updates.onNext(this);
    }

    /** Ends the controller's flow successfully: it detaches and its host is told. */
    public void finish() {
        success = true;
        detach();
        updates.onNext(this);
        closed.onComplete();
    }

    /** The driver session that owns this controller's context. */
    public DriverSessionPresenter getSessionPresenter() {
        return (DriverSessionPresenter) context.owner;
    }

    /** A set-up event (such as a permission to ask for) reached the controller; one that takes none ignores it. */
    public void onConfigEvent(app.config.ConfigEvent event) {
    }

    /** An event the controller's screen sent; a controller whose screen sends none ignores it. */
    public void handleEvent(common.BaseEvent event) {
    }

    /** Builds what the controller's screen shows, before it is first shown; most build nothing. */
    public void onCreateViewModel() {
    }

    /** The controller's screen is shown (onStart) or gone for good (onDestroy). */
    public void onStart() {
    }

    public void onDestroy() {
    }

    /** Creates the services the controller needs once the session is there. */
    public void createServices() {
    }

    /** The state of the controller's views, as the factory builds it (ControllerFactory kind 28). */
    public app.ui.ViewState createState(java.util.function.Supplier<?> factory) {
        return (app.ui.ViewState) factory.get();
    }

    /** The connection the controller's requests go out on: the sign-in session. */
    public session.SessionManager sender() {
        return owner.sessionManager;
    }

    /** The state of the controller's views: its screen's service, bound to it. */
    public app.ui.ViewState createViewState(app.config.Config config) {
        mvp.Service service = (mvp.Service) component.providers.screenProvider.get();
        service.attach(this);
        return service;
    }

    /** Starts the controller's work; subclasses subscribe here. */
    public void attach() {
        runner.setEnabled(this, true);
    }

    /** Ends the controller's work: the subscriptions made while attached are disposed. */
    public void detach() {
        runner.setEnabled(this, false);
        disposables.d();
    }
}
