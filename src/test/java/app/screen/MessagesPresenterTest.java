/*
 * Drives an order's customer chat against a local session server. openChat starts the chat through
 * the screen factory, builds the activity from the intent that was started, and focuses the
 * compose field. send puts text into that field and taps send. The first test sends a message,
 * reopens the chat after clearing the session's local history, and keeps sending until the server
 * stops accepting. The second test checks the length cap on the compose field.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.onboarding.OnboardingController;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.android.presentation.chat.ChatActivity;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import navigation.OrderSwitchTask;
import orders.Pager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import payments.ChatId;
import sessionserver.SessionServer;

/** The chat with an order's customer, opened the way the order's "message customer" opens it. */
@RunWith(RobolectricTestRunner.class)
public class MessagesPresenterTest {

    /**
     * The order goes through OrderSwitchTask with mode 1 and navigation code 19. Each call removes
     * one started intent from the queue, so each open must be matched by exactly one build.
     */
    private static ChatActivity openChat(OnboardingController flow, Pager order) {
        ScreenFactory factory = flow.getSessionPresenter().vehicleStream.config.screenFactory();
        factory.open(flow, new OrderSwitchTask(factory, order, 1), new ActivityNavigationConsumer(factory, 19)).test();
        ChatActivity screen = Robolectric.buildActivity(ChatActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        screen.findViewById(R.id.compose_recipient).requestFocus();
        return screen;
    }

    /**
     * Fills the compose field and taps send; whether a message goes out is decided by the screen.
     */
    private static void send(ChatActivity screen, String text) {
        ((TextView) screen.findViewById(R.id.compose_recipient)).setText(text);
        screen.findViewById(R.id.compose_send).performClick();
    }

    @Test
    public void aTypedMessageShowsAsMineAndTheServerKeepsItAnEmptyOneIsNotSentAndPastTheLimitTheSnackbarShows() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = Launch.signedIn(server.url(), "+15550101", "1234");
            Pager order = new Pager();
            // The chat id comes from the order's details: "order-7" here and "order-8" in the
            // other test.
            order.details().id = new ChatId("order-7");
            ChatActivity screen = openChat(flow, order);
            RecyclerView messages = screen.findViewById(R.id.compose_messages);
            // A message of only spaces is not sent, so after both sends the list holds one row,
            // the second message.
            send(screen, "  ");
            send(screen, "On my way");
            assertTrue(Launch.idleUntil(() -> messages.getChildCount() == 1));
            View row = messages.getChildAt(0);
            assertEquals("On my way", ((TextView) row.findViewById(R.id.message_text)).getText().toString());
            // The driver's own message is marked by a right-to-left layout direction on its row.
            assertEquals(View.LAYOUT_DIRECTION_RTL, row.getLayoutDirection());
            // A successful send clears the compose field.
            assertEquals("", ((TextView) screen.findViewById(R.id.compose_recipient)).getText().toString());

            // The server kept it: the chat opened again shows it from the history the server sends.
            flow.getSessionPresenter().chatHistory.entries.clear();
            // With the local history cleared, the one row on this screen can only come from the
            // history the server sends.
            ChatActivity again = openChat(flow, order);
            RecyclerView kept = again.findViewById(R.id.compose_messages);
            assertTrue(Launch.idleUntil(() -> kept.getChildCount() == 1));

            // The stand-in allows the driver three messages in a chat.
            send(again, "Two");
            // Each send is waited for before the next, so each count shows that send was accepted.
            assertTrue(Launch.idleUntil(() -> kept.getChildCount() == 2));
            send(again, "Three");
            assertTrue(Launch.idleUntil(() -> kept.getChildCount() == 3));
            // The fourth send is refused: a snackbar with non-empty text shows, and the list stays
            // at three.
            send(again, "Four");
            TextView snackbar = again.findViewById(R.id.compose_snackbar);
            assertTrue(Launch.idleUntil(() -> snackbar.getVisibility() == View.VISIBLE));
            assertEquals(3, kept.getChildCount());
            assertTrue(snackbar.getText().length() > 0);
        }
    }

    @Test
    public void aMessageLongerThanAMessageTakesIsCutAndTheSnackbarSaysSo() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = Launch.signedIn(server.url(), "+15550101", "1234");
            Pager order = new Pager();
            order.details().id = new ChatId("order-8");
            ChatActivity screen = openChat(flow, order);
            TextView field = screen.findViewById(R.id.compose_recipient);
            // 301 characters are set, but the field keeps 300 and the snackbar shows, so extra
            // input is cut rather than refused.
            field.setText("x".repeat(301));
            TextView snackbar = screen.findViewById(R.id.compose_snackbar);
            assertTrue(Launch.idleUntil(() -> snackbar.getVisibility() == View.VISIBLE));
            assertEquals(300, field.getText().length());
        }
    }
}
