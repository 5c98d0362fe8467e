/*
 * Checks DriverAppStateRouter: modeOf maps an order status to a driver mode, and route applies
 * that mode to the router's state and opens or closes the order's page. The router is built from
 * the driver component, a page Controller over a ChildManager that navigates through the launcher
 * activity, and the app's NodeHost. The NodeHost keys its nodes by the request code each opened
 * screen carries. One order is followed from its trip, through leaving and reopening its page, to
 * its cancellation.
 */
package app.driver.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import app.dispatch8.NodeHost;
import app.model2.OrderStatus;
import app.presenter.TaximeterContext;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;
import driver.DriverAppState.Mode;
import orders.Pager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import payments.ChatId;
import screens.ScreenNavigator;

/** The driver-state router: the mode each status puts the app in, and the page it opens for it. */
@RunWith(RobolectricTestRunner.class)
public class DriverAppStateRouterTest {
    @Test
    public void eachStatusHasItsMode() {
        assertEquals(Mode.ON_THE_WAY, DriverAppStateRouter.modeOf(OrderStatus.ASSIGNED));
        assertEquals(Mode.ON_THE_WAY, DriverAppStateRouter.modeOf(OrderStatus.ARRIVED));
        assertEquals(Mode.ON_THE_WAY, DriverAppStateRouter.modeOf(OrderStatus.TRANSFERRING));
        assertEquals(Mode.PAYMENT, DriverAppStateRouter.modeOf(OrderStatus.PAYMENT));
        assertEquals(Mode.PAYMENT_STATUS, DriverAppStateRouter.modeOf(OrderStatus.FINISHED_PAID));
        assertEquals(Mode.IDLE, DriverAppStateRouter.modeOf(OrderStatus.CANCELLED_BY_SYSTEM));
    }

    @Test
    public void anOrderOnItsWayOpensTheOnTheWayPageWithItsPresenterAgainOnBackToTrip() {
        Activity launcher = Launch.fromLauncher("ws://localhost:1/none");
        // Pages open through DriverActivityNavigator on the launcher activity, so they show up as
        // activities started on the application.
        Controller pages = new Controller(new app.child.ChildManager(new app.child.ChildContext(new app.driver.navigation.DriverActivityNavigator(launcher)),
                app.logging.Logger2.forClass(app.child.ChildManager.class)));
        DriverAppStateRouter router = new DriverAppStateRouter(com.lanviren.taxi.driver.DriverApp.fromContext(launcher).getDriverComponent(), pages, NodeHost.app());
        Pager order = new Pager();
        order.getDetails().id = new ChatId("o-1");
        // STARTED also opens the on-the-way page, though it is not among the statuses checked
        // above.
        order.setStatus(OrderStatus.STARTED, 0L);
        // Draining the started-activity queue makes the next read return only what route opens.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // The launcher's own screens are not looked at.
        }

        router.route(order);
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DriverOnTheWayActivity.class.getName(), opened.getComponent().getClassName());
        // The page node is found in the NodeHost by the request code in the intent extra; 0 is
        // read if the extra is absent.
        TaximeterContext page = (TaximeterContext) NodeHost.app().nodes.get(opened.getIntExtra(ScreenNavigator.EXTRA_REQUEST_CODE, 0));
        assertSame(order, page.pager);
        assertSame(order, router.state.activeOrder);

        // Left with back, back to trip opens the trip's page again.
        page.close(false);
        // reopen starts a new page that carries the same order object, still held as the router's
        // active order.
        router.reopen();
        opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        page = (TaximeterContext) NodeHost.app().nodes.get(opened.getIntExtra(ScreenNavigator.EXTRA_REQUEST_CODE, 0));
        assertSame(order, page.pager);

        // Cancelled: the app is idle and the page closes.
        order.setStatus(OrderStatus.CANCELLED_BY_SYSTEM, 0L);
        // Routing the same order object again after its status changed is enough to move the app
        // to idle.
        router.route(order);
        assertEquals(Mode.IDLE, router.state.mode);
        // The page's closed subject completing marks the page as closed.
        assertTrue(page.closed.hasComplete());
    }
}
