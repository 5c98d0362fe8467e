package app.base;

import app.binding.ViewBinding;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.dispatch8.Presenter;
import app.ui.Config;
import app.ui.UiEvent;
import common.BaseEvent;
import graph.DependencyGraph;

import java.util.function.BiFunction;

/**
 * A screen presenter that loads what it needs when created, builds its view binding from the
 * screen configuration, handles its view's events and dispatches commands back to it.
 */
public abstract class BaseScreen extends Presenter {
    /**
     * Builds the message each dispatched action is sent to the view as (the presenter's
     * actionFactory, under the name these screens set it by).
     */
    public BiFunction eventFactory;

    protected BaseScreen(AppContext context) {
        super(context);
    }

    public abstract void handleEvent(UiEvent event);

    public abstract void load();

    public abstract ViewBinding createPresenter(Config config);

    @Override
    public final void handleEvent(BaseEvent event) {
        handleEvent((UiEvent) event);
    }

    @Override
    public void onCreate() {
        load();
    }

    /** Shows the screen's state again each time the screen starts. */
    @Override
    public void onStart() {
        refresh();
    }

    public void refresh() {
    }

    @Override
    public final Dispatcher createView(app.config.Config config) {
        return createPresenter((Config) config);
    }

    /** The app's object graph, which the screen takes its dependencies from. */
    public final DependencyGraph component() {
        return (DependencyGraph) context.components.graph;
    }

    /** Sends the view the action with its value (kept for the view until one attaches, as a posted command is). */
    public final void dispatch(Enum action, Object value) {
        Object message = (eventFactory != null ? eventFactory : resultHandler != null ? resultHandler : actionFactory).apply(action, value);
        if (controller == null) {
            undelivered.add(message);
        }
        commands.onNext(message);
    }

    /** Closes the screen. */
    public final void finish() {
        close();
    }
}
