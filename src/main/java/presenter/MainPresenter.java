package presenter;

import app.core.AppContext;
import io.reactivex.rxjava3.core.Observable;
import java.util.Optional;

/**
 * The presenter of the driver's main screen: its component (in the app's graph) holds the screen's configuration, the
 * status tracker and the driver's signed-in session.
 */
public abstract class MainPresenter extends Presenter {
    protected MainPresenter(AppContext context) {
        super(context);
    }

    /** The main screen's dependencies, from the app's graph. */
    public MainComponent component() {
        return ((graph.DependencyGraph) context.components.graph).mainComponent;
    }

    public static final class MainComponent {
        public final Object config;
        public final Fj.a_2 statusTracker;
        public final Sessions sessions;

        public MainComponent(Object config, Fj.a_2 statusTracker, Sessions sessions) {
            this.config = config;
            this.statusTracker = statusTracker;
            this.sessions = sessions;
        }
    }

    /** The driver's current session, empty while signed out. */
    public static final class Sessions {
        public final Bj.b_2<Optional<Object>> current = Bj.b_2.E(Optional.empty());

        public Observable<Object> observe() {
            return current;
        }
    }
}
