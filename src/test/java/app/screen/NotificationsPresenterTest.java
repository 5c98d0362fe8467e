/*
 * Opens the notifications screen through the session's screen factory against a local session
 * server and checks its list. The first test checks the order of the notices, removes one with a
 * left swipe and opens another with a tap. The second test signs in as a different account and
 * waits for more notices to load. Each screen is built from the intent its open or tap started,
 * which started() takes from the application.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.onboarding.OnboardingController;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import sessionserver.SessionServer;

/** The notifications screen lists the notices the server sent, the newest first; a swipe deletes one, a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsPresenterTest {

    /**
     * Returns and removes the next intent the application started, or null when none is left; each
     * call pairs with one open or tap.
     */
    private static Intent started() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theServersNoticesShowTheNewestFirstASwipedOneIsDeletedAndATappedOneOpensItsDetails() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = Launch.signedIn(server.url(), "+15550101", "1234");
            ScreenFactory factory = flow.getSessionPresenter().vehicleStream.config.screenFactory();
            // The opener is built from the factory's app context and serves as both the step to
            // open and the navigation consumer.
            NotificationsOpener opener = new NotificationsOpener(factory.appContext);
            factory.open(flow, opener, opener).test();
            NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class, started()).setup().get();
            RecyclerView list = screen.findViewById(R.id.notifications_list);
            // This account's two notices show newest first, with the licence notice above the
            // welcome notice.
            assertEquals(2, list.getChildCount());
            assertEquals("Your driving licence expires next month.", ((TextView) list.getChildAt(0)).getText().toString());
            assertEquals("Welcome to City Cabs.", ((TextView) list.getChildAt(1)).getText().toString());

            // Swiped away to the left, the notice leaves the list and the session's inbox.
            list.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 1, 0));
            // A touch down at x=400 and a touch up at x=0 a hundred milliseconds later make a
            // swipe to the left on the first row.
            list.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 0, 1, 0));
            // The swipe removes the row from the list and one notice from the session's inbox,
            // leaving one in each.
            assertEquals(1, list.getChildCount());
            assertEquals(1, flow.getSessionPresenter().inbox.notifications.size());

            // After the swipe, the welcome notice is the only row, so tapping it opens its
            // details.
            list.getChildAt(0).performClick();
            NotificationDetailsActivity details = Robolectric.buildActivity(NotificationDetailsActivity.class, started()).setup().get();
            assertEquals("Welcome to City Cabs.", ((TextView) details.findViewById(R.id.notification_details_primary)).getText().toString());
        }
    }

    @Test
    public void olderNoticesPageInOnceTheListsEndShows() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            // This phone number signs in as an account with seven notices, and the list reaches
            // that count only after more load, so the count is waited for.
            OnboardingController flow = Launch.signedIn(server.url(), "+15550180", "1800");
            ScreenFactory factory = flow.getSessionPresenter().vehicleStream.config.screenFactory();
            NotificationsOpener opener = new NotificationsOpener(factory.appContext);
            factory.open(flow, opener, opener).test();
            RecyclerView list = Robolectric.buildActivity(NotificationsActivity.class, started()).setup().get().findViewById(R.id.notifications_list);
            assertTrue(Launch.idleUntil(() -> list.getChildCount() == 7));
            // The newest still comes first: notice 7 heads the list and notice 1 ends it.
            assertEquals("Notice 7: your licence is checked.", ((TextView) list.getChildAt(0)).getText().toString());
            assertEquals("Notice 1: welcome.", ((TextView) list.getChildAt(6)).getText().toString());
        }
    }
}
