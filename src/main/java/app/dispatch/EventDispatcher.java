package app.dispatch;

import app.core.AppContext;
import app.core.Config;
import app.core.UiEvent;
import app.dispatch3.BasePresenter;
import app.dispatch8.Dispatcher;
import app.navigation.NavigationTag;
import app.screen.Screen;
import common.BaseEvent;
import graph.DependencyGraph;

/**
 * A presenter that takes its dependencies from the app's graph when created, sends its screen's
 * first state each time the screen attaches, and handles the events its screen sends.
 */
public abstract class EventDispatcher extends BasePresenter {
    /** Tells the navigation which screen this presenter shows. */
    public NavigationTag navigationTag;

    protected EventDispatcher(AppContext context) {
        super(context);
        // Its screen reads the commands as top-up screen events.
        actionFactory = (action, value) -> new topup.PaymentEvent((Enum) action, value);
    }

    public abstract void injectDependencies();

    /** Sends the screen its first state and starts the subscriptions that keep it current. */
    public void loadInitialState() {
    }

    public abstract void onEvent(UiEvent event);

    /** The screen's controller, built from the configuration. */
    public abstract Dispatcher createScreen(Config config);

    @Override
    public void onCreate() {
        injectDependencies();
    }

    @Override
    public void onAttach() {
        super.onAttach();
        loadInitialState();
    }

    @Override
    public final void handleEvent(BaseEvent event) {
        onEvent((UiEvent) event);
    }

    @Override
    public final Dispatcher createView(app.config.Config config) {
        return createScreen((Config) config);
    }

    /** The app's object graph, which the presenter takes its dependencies from. */
    public final DependencyGraph appComponent() {
        return (DependencyGraph) context.components.graph;
    }

    /** Sends the action with its value to the screen. */
    public final void send(Enum action, Object value) {
        dispatch(action, value);
    }

    public final void send(Enum action) {
        dispatch(action, null);
    }

    /** Closes the screen. */
    public final void finish() {
        close();
    }
}
