package app.base;

import app.binding.ViewBinding;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.dispatch8.Presenter;
import app.ui.Config;
import app.ui.UiEvent;
import common.BaseEvent;

import java.util.function.BiFunction;

/**
 * A screen presenter that loads what it needs when created, builds its view binding from the
 * screen configuration, handles its view's events and dispatches commands back to it.
 */
public abstract class BaseScreen extends Presenter {
    /** Builds this screen's events from the type and value its view sends. */
    public BiFunction eventFactory;

    protected BaseScreen(AppContext context) {
        super(context);
    }

    public abstract void handleEvent(UiEvent event);

    public abstract void load();

    public abstract ViewBinding createPresenter(Config config);

    @Override
    public final void handleEvent(BaseEvent event) {
        handleEvent(event instanceof UiEvent ? (UiEvent) event : (UiEvent) eventFactory.apply(event.action, event.payload));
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

    /** The object graph the screen takes its dependencies from. */
    public final ScreenComponent component() {
        return (ScreenComponent) context.components.graph;
    }

    public final void dispatch(Enum action, Object value) {
        postCommandWithData(action, value);
    }

    /** Closes the screen. */
    public final void finish() {
        close();
    }
}
