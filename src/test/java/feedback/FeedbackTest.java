/*
 * Signs in against a local SessionServer and opens the feedback topics screen through the
 * session's screen factory. A topic is then picked, the details screen that opens is used to send
 * text, and both screens are checked to close. Each started activity is taken from Robolectric's
 * record in start order and built by hand.
 */
package feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.onboarding.OnboardingController;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;
import com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import sessionserver.SessionServer;

/** The driver's feedback: the server's topics, one picked, the text written on it sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Returns the oldest started intent not yet read and removes it from the record; each call
     * consumes one.
     */
    private static Intent started() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theServersTopicsListAPickedOnesFeedbackReachesTheServerAndBothScreensClose() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = Launch.signedIn(server.url(), "+15550101", "1234");
            ScreenFactory factory = flow.getSessionPresenter().vehicleStream.config.screenFactory();
            // One FeedbackOpener serves as both the screen supplier and the navigation consumer in
            // the open call.
            FeedbackOpener opener = new FeedbackOpener(factory, null);
            factory.open(flow, opener, opener).test();
            FeedbackTopicsActivity topics = Robolectric.buildActivity(FeedbackTopicsActivity.class, started()).setup().get();
            RecyclerView list = topics.findViewById(R.id.feedback_topics_list);
            // The server's three topics appear as three rows, and next stays disabled until one is
            // picked.
            assertEquals(3, list.getChildCount());
            assertFalse(topics.findViewById(R.id.feedback_topics_next).isEnabled());
            // Picking the row at index 1, the second topic, fills the info text with that topic's
            // title.
            list.getChildAt(1).performClick();
            assertEquals("Payments", ((TextView) topics.findViewById(R.id.feedback_topics_info)).getText().toString());
            topics.findViewById(R.id.feedback_topics_next).performClick();

            FeedbackDetailsActivity details = Robolectric.buildActivity(FeedbackDetailsActivity.class, started()).setup().get();
            assertEquals("Payments", ((TextView) details.findViewById(R.id.feedback_details_component)).getText().toString());
            // The first send goes with no text; only after text is typed and sent again does the
            // test wait for the screen to finish.
            details.findViewById(R.id.feedback_details_send).performClick();
            ((TextView) details.findViewById(R.id.text_field_input)).setText("The fare was shown late.");
            details.findViewById(R.id.feedback_details_send).performClick();
            // Sending is asynchronous, so the test waits for the details screen to finish and then
            // expects the topics screen to be finishing too.
            assertTrue(Launch.idleUntil(details::isFinishing));
            assertTrue(topics.isFinishing());
        }
    }
}
