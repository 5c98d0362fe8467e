package app.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import app.dispatch8.NodeHost;
import app.jobs.JobType;
import app.model2.OrderStatus;
import app.model2.TripUpdateMessage;
import app.orders.ContentRow;
import app.orders.OrdersComponent;
import app.ui.event.DriverHomeAction;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import sessionserver.SessionServer;

/** The scheduled jobs: the main screen opens them, listing the driver's orders and offers by kind; an assigned preorder is one, and opens. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theScheduledJobsListTheirKindsAndAnAssignedPreorderWhichOpens() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            Launch.signedIn(server.url(), "+15550101", "1234");
            PaymentHost home = (PaymentHost) NodeHost.app().nodes.values().stream().filter(node -> node instanceof PaymentHost).findFirst().get();
            // A preorder assigned to the driver (963 with its due time) is a scheduled job, and no trip yet.
            TripUpdateMessage preorder = new TripUpdateMessage();
            preorder.orderId = new payments.ChatId("ride-3");
            preorder.status = OrderStatus.ASSIGNED;
            preorder.pickup = "40 River Road";
            preorder.scheduledAt = System.currentTimeMillis() + 7_200_000L;
            home.session().tripUpdateSubject.onNext(preorder);
            assertEquals(null, Shadows.shadowOf(app).getNextStartedActivity());
            home.handleEvent(new app.ui.event.DriverHomeEvent(DriverHomeAction.SHOW_SCHEDULED_JOBS, null));
            Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
            DriverScheduledJobsActivity screen = Robolectric.buildActivity(DriverScheduledJobsActivity.class, opened).setup().get();
            OrdersComponent lists = (OrdersComponent) ((PreordersPresenter) screen.node).controller.state();
            List<?> kinds = lists.headerList.items;
            assertEquals(2, kinds.size());
            assertEquals(JobType.ORDER, ((ContentRow) kinds.get(0)).orderType);
            assertEquals(JobType.OFFER, ((ContentRow) kinds.get(1)).orderType);
            // Listed under its day, the preorder opens the assigned preorder's screen.
            androidx.recyclerview.widget.RecyclerView jobs = screen.findViewById(com.lanviren.taxi.driver.R.id.items_list);
            com.lanviren.taxi.driver.Launch.idleUntil(() -> jobs.getChildCount() == 2);
            jobs.getChildAt(1).performClick();
            assertEquals(com.lanviren.taxi.driver.view.DriverAssignedPreorderActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
