package app.screen.factory;

import app.core.AppContext;
import app.dispatch8.NodeHost;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

import java.util.function.Consumer;
import java.util.function.Supplier;

import screens.ScreenNavigator;

/**
 * Opens a screen for a presenter: the node the screen supplier builds, through the app's node
 * host (the activity opener starts its activity for the node's request code).
 */
public class ScreenFactory extends ScreenContext {
    /** Opens the screens that answer with a result. */
    public final ResultNavigator navigator = new ResultNavigator(this);

    public ScreenFactory(AppContext appContext, ScreenNavigator router) {
        super(appContext, router);
    }

    /**
     * Completes when the opened node closes.
     */
    public async.Completion open(Object presenter, Supplier screen, Consumer activity) {
        Completable shown = NodeHost.app().open(screen, activity).ignoreElement();
        return new async.Completion() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                shown.subscribe(observer);
            }
        };
    }

    /** The opening of the screen as a pipeline step (see open). */
    public streams.Pipeline create(Object presenter, Supplier screen, Consumer activity) {
        return streams.Pipeline.from(open(presenter, screen, activity));
    }
}
