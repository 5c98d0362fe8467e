/*
 * Builds a finished, paid order entry with a trip by hand, opens it through the app's node host
 * with an order action and a navigator action, and builds the recent order screen that open
 * starts. The screen shows the order id as its title, then the pickup, the dropoff and, in its
 * note field, the rider.
 */
package orderdetails;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import app.dispatch8.NodeHost;
import app.model2.OrderStatus;
import app.model2.TripUpdateMessage;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import payments.ChatId;

/** A recent job opens as the recent order screen: the order, where its trip started and ended, its rider. */
@RunWith(RobolectricTestRunner.class)
public class RecentOrderTest {
    @Test
    public void aRecentJobShowsItsTrip() {
        app.core.AppContext context = Launch.context();
        orders.OrderEntry job = new orders.OrderEntry(new ChatId("ride-1"), 0L);
        // The entry's details get the entry's own id; the title read at the end is that id,
        // ride-1.
        job.getDetails().id = job.id;
        job.trip = new TripUpdateMessage();
        job.trip.pickup = "12 Harbour Street";
        job.trip.dropoff = "1 Central Station";
        job.trip.rider = "Mia Chen";
        job.setStatus(OrderStatus.FINISHED_PAID, 0L);
        app.screen.factory.ScreenFactory screens = ((app.driver.core.DriverSessionPresenter) context.owner).vehicleStream.config.screenFactory();
        // Intents started before the open are drained first, so the next one read is the order
        // screen.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // The launcher's own screens are not looked at.
        }

        // OrderAction takes the factory, the job and 7, NavigatorAction the factory and 1;
        // subscribing runs the open.
        NodeHost.app().open(new navigation.OrderAction(screens, job, 7), new navigation.NavigatorAction(screens, 1)).subscribe();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DriverRecentOrderActivity screen = Robolectric.buildActivity(DriverRecentOrderActivity.class, opened).setup().get();
        assertEquals("ride-1", ((TextView) screen.findViewById(R.id.recent_order_title)).getText().toString());
        assertEquals("12 Harbour Street", ((TextView) screen.findViewById(R.id.recent_order_pickup)).getText().toString());
        assertEquals("1 Central Station", ((TextView) screen.findViewById(R.id.recent_order_dropoff)).getText().toString());
        assertEquals("Mia Chen", ((TextView) screen.findViewById(R.id.recent_order_note)).getText().toString());
    }
}
