package app.ui.channels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import app.driver.core.DriverSessionPresenter;
import app.model2.AccountSettings;
import app.onboarding.OnboardingController;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverSelectChannelsActivity;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import payments.ChatId;
import sessionserver.SessionServer;

/** The settings' channels (MainScreenSupplier 4, ANC 9): the profile's channels, the account's on; a switched channel is saved on apply. */
@RunWith(RobolectricTestRunner.class)
public class ChannelSelectTest {

    @Test
    public void aSwitchedChannelIsSavedOnApply() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = Launch.signedIn(server.url(), "+15550101", "1234");
            DriverSessionPresenter session = flow.getSessionPresenter();
            ScreenFactory factory = session.vehicleStream.config.screenFactory();
            factory.open(flow, new MainScreenSupplier(factory, 4), new ActivityNavigationConsumer(factory, 9)).test();
            DriverSelectChannelsActivity screen = Robolectric.buildActivity(DriverSelectChannelsActivity.class,
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            ViewGroup channels = screen.findViewById(R.id.channels);
            assertEquals(2, channels.getChildCount());
            CompoundButton second = channels.getChildAt(1).findViewById(R.id.switch_view);
            assertTrue(((CompoundButton) channels.getChildAt(0).findViewById(R.id.switch_view)).isChecked());
            assertFalse(second.isChecked());

            second.performClick();
            screen.findViewById(R.id.channels_title).performClick();
            assertTrue(Launch.idleUntil(screen::isFinishing));
            assertEquals(Arrays.asList(new ChatId("channel-1"), new ChatId("channel-2")),
                    ((AccountSettings) session.tariffRequest).channelIds.stream().sorted((a, b) -> ((ChatId) a).value.compareTo(((ChatId) b).value)).collect(java.util.stream.Collectors.toList()));
        }
    }
}
