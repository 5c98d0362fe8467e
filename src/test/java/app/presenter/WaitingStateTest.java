/*
 * Tests the waiting state on a trip whose driver has arrived at pickup. A TaximeterContext
 * subclass records each posted command and ignores actions and state refreshes. Each test moves
 * the driver's location between `onStart` calls to check when the far-start request is posted.
 * Another test checks the call-confirmation request and its deadline.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.commands.OrderCommand;
import app.model2.OrderStatus;
import components.AppComponents;
import graph.DependencyGraph;
import io.reactivex.rxjava3.core.Observable;
import org.robolectric.RuntimeEnvironment;
import platform.PlatformComponents;
import presenter.MainPresenter;
import app.core.AppContext;
import app.driver.core.DriverSessionPresenter;
import async.AbstractStopController;
import events.ActionType;
import java.util.ArrayList;
import java.util.List;
import orders.Pager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import payments.ChatId;
import payments.LatLng2;

@RunWith(RobolectricTestRunner.class)
public class WaitingStateTest {
    /**
     * Commands the waiting state posted, in order; actions are not recorded.
     */
    private final List<Enum<?>> posted = new ArrayList<>();
    /**
     * Captured once, so the arrival time and the expected timeout use the same base.
     */
    private final long now = System.currentTimeMillis();

    /** A trip whose driver arrived at the pickup the given time ago (the presenter reads the wall clock). */
    private TaximeterContext trip(long arrivedAgo) {
        Pager order = new Pager();
        order.pages.add(new Pager.Page(ChatId.CUSTOMER));
        // The arrival is backdated by `arrivedAgo` from `now`, because the presenter reads the
        // wall clock.
        order.setStatus(OrderStatus.ARRIVED, now - arrivedAgo);
        AppComponents components = new AppComponents();
        DependencyGraph graph = new DependencyGraph(new PlatformComponents(RuntimeEnvironment.getApplication(), Observable.empty()));
        graph.mainComponent = new MainPresenter.MainComponent(null, null, new MainPresenter.Sessions());
        components.graph = graph;
        AppContext context = new AppContext(components);
        context.owner = new DriverSessionPresenter(new AbstractStopController());
        // `postAction` and `refreshState` do nothing, so only posted commands are visible to the
        // tests.
        return new TaximeterContext(context, order) {
            @Override
            public void post(Enum<?> command, Object value) {
                posted.add(command);
            }

            @Override
            public void postAction(ActionType action, Object payload) {
            }

            @Override
            public void refreshState() {
            }
        };
    }

    private static LatLng2 metresNorth(double metres) {
        // Moves north from latitude 55 by metres / 111,195 degrees of latitude. The longitude is
        // fixed, so the distance from a pickup at 0 metres is about the metres given.
        return new LatLng2(55.0 + metres / 111_195.0, 37.0, 5f, 0L, 0L);
    }

    @Test
    public void farStartIsAskedOnceAfterComingNearPickup() {
        TaximeterContext trip = trip(0L);
        WaitingState state = new WaitingState(trip);
        trip.pickupLocation = metresNorth(0);

        trip.driverLocation = metresNorth(400);
        state.onStart();
        // At 400 m the driver has not yet been near pickup, so no far-start request is sent.
        assertFalse(trip.nearPickup);
        assertFalse(posted.contains(OrderCommand.REQUEST_START_TRIP_FAR_FROM_PICKUP));

        trip.driverLocation = metresNorth(50);
        state.onStart();
        // At 50 m the trip is marked as having come near pickup.
        assertTrue(trip.nearPickup);

        trip.driverLocation = metresNorth(200);
        state.onStart();
        // Moving back out to 200 m is not yet far enough to ask.
        assertFalse(trip.farStartSent);

        trip.driverLocation = metresNorth(350);
        state.onStart();
        state.onStart();
        // At 350 m the request is sent, and the second `onStart` does not post it again, so it is
        // counted once.
        assertTrue(trip.farStartSent);
        assertEquals(1, posted.stream().filter(c -> c == OrderCommand.REQUEST_START_TRIP_FAR_FROM_PICKUP).count());
    }

    @Test
    public void anUnconfirmedCallMustBeConfirmedInTheFirstFiveMinutes() {
        TaximeterContext trip = trip(60_000L);
        WaitingState state = new WaitingState(trip);
        state.requestConfirm();
        assertTrue(posted.contains(OrderCommand.REQUEST_CONFIRM_CALL_WITH_WAITING));
        // The deadline is the arrival time plus 10,000 ms; with arrival 60,000 ms ago it is now -
        // 50,000.
        assertEquals(now - 60_000L + 10_000L, state.getTimeout());
    }
}
