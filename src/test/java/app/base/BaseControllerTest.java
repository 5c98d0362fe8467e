/*
 * Follows a controller through attach and detach with a presenter. The controller builds its state
 * once, on first request. Commands posted before attach are applied on attach. While attached,
 * screen events go to the presenter, presenter commands go to the controller, and the presenter
 * serves as the navigation host. After detach both directions stop, and a command posted while no
 * controller is attached waits for the next one to attach.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.config.Config;
import app.core.AppContext;
import app.dispatch8.Dispatcher;
import app.dispatch8.Presenter;
import app.dispatch8.ViewCommand;
import common.BaseEvent;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class BaseControllerTest {
    /**
     * Two actions, so the commands of each step can be told apart.
     */
    enum Action { SAVE, SHOW }

    static final class Controller extends BaseController {
        final PublishSubject<Object> screenEvents = PublishSubject.create();
        final List<BaseEvent> applied = new ArrayList<>();
        /**
         * Counts createState calls, which proves the state is built only once.
         */
        int builds;

        Controller() {
            super(new Config(null, null, null, null, null), 0);
        }

        @Override
        public Object createState() {
            builds++;
            return new Object();
        }

        @Override
        public ObservableSource<?> createEventStream() {
            // The test pushes into this subject to produce events from the screen.
            return screenEvents;
        }

        @Override
        public void handleEvent(BaseEvent event) {
            applied.add(event);
        }
    }

    static final class ScreenPresenter extends Presenter {
        final List<BaseEvent> handled = new ArrayList<>();

        ScreenPresenter() {
            super(new AppContext(null));
        }

        @Override
        public Dispatcher createView(Config config) {
            return new Controller();
        }

        @Override
        public void handleEvent(BaseEvent event) {
            handled.add(event);
        }
    }

    @Test
    public void attachBuildsTheStateOnceAppliesMissedCommandsAndConnectsTheScreenAndItsPresenterUntilDetach() {
        Controller controller = new Controller();
        ScreenPresenter presenter = new ScreenPresenter();
        // Reading the state before attach builds it now; attach has to reuse this instance instead
        // of building another.
        Object state = controller.state();
        presenter.postCommand(Action.SAVE);
        // SAVE was posted with no controller attached, so it was held and is applied here.
        controller.attach(presenter);
        assertEquals(Action.SAVE, controller.applied.remove(0).action);
        assertSame(state, controller.state);
        assertEquals(1, controller.builds);
        assertSame(presenter, controller.navigationHost().get());

        ViewCommand click = new ViewCommand(Action.SAVE, "x");
        // While attached, a screen event reaches the presenter, and a posted command reaches the
        // controller together with its payload, 3.
        controller.screenEvents.onNext(click);
        presenter.postCommandWithData(Action.SHOW, 3);
        assertEquals(List.of(click), presenter.handled);
        assertEquals(1, controller.applied.size());
        assertEquals(Action.SHOW, controller.applied.get(0).action);
        assertEquals(3, controller.applied.get(0).payload);

        // After detach neither direction is connected, and the navigation host is empty.
        controller.detach();
        assertEquals(false, controller.navigationHost().isPresent());
        controller.screenEvents.onNext(click);
        presenter.postCommand(Action.SHOW);
        assertEquals(1, presenter.handled.size());
        assertEquals(1, controller.applied.size());

        Controller next = new Controller();
        // SHOW was posted while no controller was attached, so it was kept and reaches the next
        // controller when it attaches.
        next.attach(presenter);
        assertEquals(1, next.applied.size());
    }
}
