/*
 * Feeds the presenter's subjects and its view model's save action directly. It then checks that
 * the event stream carries one event for each input, in the same order, each with the matching
 * WorkingRadiusAction.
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

public class WorkingRadiusPresenterTest {

    @Test
    public void radiusButtonsAndSaveBecomeWorkingRadiusActionEvents() {
        WorkingRadiusPresenter controller = new WorkingRadiusPresenter(new Config(null, null, null, null, null), 0);
        controller.state();
        TestObserver<Object> events = Observable.wrap(controller.createEventStream()).test();

        // Three inputs go in and exactly three events must come out, so no input is dropped or
        // repeated.
        controller.startIncreasing.onNext(1);
        controller.stopDecreasing.onNext(2);
        ((RadiusViewModel) controller.state).saveAction.trigger(3);

        List<Object> sent = events.values();
        assertEquals(3, sent.size());
        assertEquals(WorkingRadiusAction.START_INCREASING_WORKING_RADIUS, ((TripCancelEvent) sent.get(0)).action);
        assertEquals(WorkingRadiusAction.STOP_DECREASING_WORKING_RADIUS, ((TripCancelEvent) sent.get(1)).action);
        assertEquals(WorkingRadiusAction.SAVE_WORKING_RADIUS, ((TripCancelEvent) sent.get(2)).action);
        // The value pushed into stopDecreasing, 2, is carried through as that event's payload.
        assertEquals(2, ((TripCancelEvent) sent.get(1)).payload);
    }
}
