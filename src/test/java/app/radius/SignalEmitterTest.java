/*
 * Runs SignalEmitter with four kinds against a WorkingRadiusPresenter and checks the events that
 * come out, in order. Each kind pushes into one of the presenter's inputs. The presenter's event
 * stream then turns each push into an event carrying a WorkingRadiusAction.
 */
package app.radius;

import static org.junit.Assert.assertEquals;

import app.config.Config;
import app.ui.event.TripCancelEvent;
import app.ui.event.WorkingRadiusAction;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;
import java.util.List;
import org.junit.Test;

public class SignalEmitterTest {

    @Test
    public void eachSignalReachesItsOwnSubject() {
        WorkingRadiusPresenter controller = new WorkingRadiusPresenter(new Config(null, null, null, null, null), 0);
        // state() is called before the event stream is taken and before any emitter runs.
        controller.state();
        TestObserver<Object> events = Observable.wrap(controller.createEventStream()).test();

        // Kind 2 maps to start decreasing, 0 to start increasing, 7 to stop decreasing and 1 to
        // stop increasing; the asserts below follow this run order.
        new SignalEmitter(controller, 2).run();
        new SignalEmitter(controller, 0).run();
        new SignalEmitter(controller, 7).run();
        new SignalEmitter(controller, 1).run();

        List<Object> sent = events.values();
        assertEquals(4, sent.size());
        assertEquals(WorkingRadiusAction.START_DECREASING_WORKING_RADIUS, ((TripCancelEvent) sent.get(0)).action);
        assertEquals(WorkingRadiusAction.START_INCREASING_WORKING_RADIUS, ((TripCancelEvent) sent.get(1)).action);
        assertEquals(WorkingRadiusAction.STOP_DECREASING_WORKING_RADIUS, ((TripCancelEvent) sent.get(2)).action);
        assertEquals(WorkingRadiusAction.STOP_INCREASING_WORKING_RADIUS, ((TripCancelEvent) sent.get(3)).action);
    }
}
