/*
 * Signs in against a local session server and takes the channel settings screen through two edits.
 * Rows are found by their title text, and their switches are flipped by click. Each pass opens the
 * screen the way the settings do, takes the started intent from Robolectric and builds the
 * activity from it. A reopened screen therefore shows whatever the previous apply stored.
 */
package app.ui.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import app.driver.core.DriverSessionPresenter;
import app.model2.AccountSettings;
import app.onboarding.OnboardingController;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import sessionserver.SessionServer;

/** The settings' channels (MainScreenSupplier 4, ANC 9): the profile's channels, the account's on; a changed selection is saved on apply and shown when the screen opens again. */
@RunWith(RobolectricTestRunner.class)
public class ChannelSelectTest {

    /** The channels screen, opened as the settings open it. */
    private static DriverSelectChannelsActivity opened(ScreenFactory factory, Object opener) {
        // The opening is run to completion here, before the intent it started is read on the next
        // line.
        factory.open(opener, new MainScreenSupplier(factory, 4), new ActivityNavigationConsumer(factory, 9)).test();
        // getNextStartedActivity removes the intent it returns, so each call to opened consumes
        // exactly one started screen.
        return Robolectric.buildActivity(DriverSelectChannelsActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /** Whether the row of that channel is switched on. */
    private static boolean on(DriverSelectChannelsActivity screen, String channel) {
        ViewGroup channels = screen.findViewById(R.id.channels);
        // Rows are matched by the text of their title, not by position, so the check holds
        // whatever order the channels are listed in.
        for (int i = 0; i < channels.getChildCount(); i++) {
            if (((TextView) channels.getChildAt(i).findViewById(R.id.switch_title)).getText().toString().equals(channel)) {
                return ((CompoundButton) channels.getChildAt(i).findViewById(R.id.switch_view)).isChecked();
            }
        }
        // An absent channel fails the test rather than reading as switched off.
        throw new AssertionError("no row " + channel);
    }

    private static void switched(DriverSelectChannelsActivity screen, String channel) {
        ViewGroup channels = screen.findViewById(R.id.channels);
        for (int i = 0; i < channels.getChildCount(); i++) {
            if (((TextView) channels.getChildAt(i).findViewById(R.id.switch_title)).getText().toString().equals(channel)) {
                // Clicking the switch goes through its click handling, as a user's tap would,
                // instead of setting the checked state directly; every row with a matching title
                // is clicked.
                channels.getChildAt(i).findViewById(R.id.switch_view).performClick();
            }
        }
    }

    @Test
    public void aChangedSelectionIsKeptAndShownWhenReopened() throws Exception {
        // Try-with-resources closes the server even when an assertion fails.
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = Launch.signedIn(server.url(), "+15550101", "1234");
            DriverSessionPresenter session = flow.getSessionPresenter();
            ScreenFactory factory = session.vehicleStream.config.screenFactory();
            DriverSelectChannelsActivity screen = opened(factory, flow);
            // The profile offers two channels, and only channel-1 starts switched on.
            assertEquals(2, ((ViewGroup) screen.findViewById(R.id.channels)).getChildCount());
            assertTrue(on(screen, "channel-1"));
            assertFalse(on(screen, "channel-2"));

            // The selection is swapped, so after apply only channel-2 should be on.
            switched(screen, "channel-2");
            switched(screen, "channel-1");
            // Clicking the title is what applies the selection here; the test then waits for the
            // screen to finish rather than assuming it finishes at once.
            screen.findViewById(R.id.channels_title).performClick();
            assertTrue(Launch.idleUntil(screen::isFinishing));
            DriverSelectChannelsActivity again = opened(factory, flow);
            assertTrue(on(again, "channel-2"));
            assertFalse(on(again, "channel-1"));

            // Switched off as well, the last one: none is kept.
            switched(again, "channel-2");
            again.findViewById(R.id.channels_title).performClick();
            assertTrue(Launch.idleUntil(again::isFinishing));
            // An empty selection is stored as null channel ids, so the wait is on null rather than
            // an empty list.
            assertTrue(Launch.idleUntil(() -> ((AccountSettings) session.tariffRequest).channelIds == null));
            // A third opening confirms that the screen also shows the cleared selection.
            assertFalse(on(opened(factory, flow), "channel-2"));
        }
    }
}
