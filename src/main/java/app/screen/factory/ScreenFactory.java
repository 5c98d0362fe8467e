package app.screen.factory;

import app.core.AppContext;
import app.dispatch8.BaseNode;
import app.dispatch8.Presenter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Supplier;

import screens.ScreenNavigator;

/**
 * Opens a screen for a presenter, in one of the two ways the app shows screens: as a node, which
 * the screen supplier builds and the node host (an observer of openings) shows, or, with no node
 * host attached, as an activity, which the activity opener starts for a new request code.
 */
public class ScreenFactory extends ScreenContext {
    /** A node opened for a presenter. */
    public static final class Opening {
        public final Object opener;
        public final BaseNode node;

        public Opening(Object opener, BaseNode node) {
            this.opener = opener;
            this.node = node;
        }
    }

    /** The nodes opened, in order, for the node host to show. */
    public final PublishSubject<Opening> openings = PublishSubject.create();
    private final AtomicInteger requestCodes = new AtomicInteger();
    /** Opens the screens that answer with a result. */
    public final ResultNavigator navigator = new ResultNavigator(this);

    public ScreenFactory(AppContext appContext, ScreenNavigator router) {
        super(appContext, router);
    }

    /**
     * Completes when the opened node closes; an activity completes once it is started.
     */
    public async.Completion open(Object presenter, Supplier screen, Consumer activity) {
        Completable shown = Completable.defer(() -> {
            if (!openings.hasObservers()) {
                activity.accept(requestCodes.incrementAndGet());
                return Completable.complete();
            }
            BaseNode node = (BaseNode) screen.get();
            openings.onNext(new Opening(presenter, node));
            return node instanceof Presenter ? ((Presenter) node).closed : Completable.complete();
        });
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
