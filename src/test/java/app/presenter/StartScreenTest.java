/*
 * Signs in against a local session server, opens the wallet through the screen factory, checks its
 * balance text, and follows its transfer button and three section rows to the screens they start.
 * Every click is checked against Robolectric's next started activity, and each read consumes one
 * recorded start, so clicks and reads must stay in this order. The payout and Stripe info
 * activities are built from their intents to check what their nodes show.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.android.presentation.TransactionsActivity;
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverPayoutDocumentsActivity;
import com.lanviren.taxi.driver.view.DriverStripeInfoActivity;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import com.lanviren.taxi.driver.view.account.transfer.DriverRecipientSearchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import sessionserver.SessionServer;

/** The wallet as the main screen opens it: the balance from the server's data, its transfer and its sections. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * Returns null when nothing was started, so a missing navigation shows up as a failed
     * comparison rather than an exception. Each call removes the start it returns.
     */
    private static String started() {
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void theWalletShowsTheAccountsBalanceWithItsCurrencyAndOpensTheTransferAndTheHistory() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            ScreenFactory screens = Launch.signedIn(server.url(), "+15550101", "1234").getSessionPresenter().vehicleStream.config.screenFactory();
            // Drops the starts recorded during sign-in, so the next started activity is the
            // wallet.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            // test() subscribes to the stream open returns, which performs the navigation; the
            // wallet is then built from the intent it started.
            screens.open(null, new MainScreenSupplier(screens, 23), new ActivityNavigationConsumer(screens, 3)).test();
            DriverCreditInfoActivity wallet = Robolectric.buildActivity(DriverCreditInfoActivity.class,
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            assertTrue(wallet.node instanceof StartScreen);
            // 50.00 in, 12.50 out, 20.00 in: the balance the server's transactions leave, in hundredths, shown in units.
            assertEquals("57.50 USD", ((TextView) wallet.findViewById(R.id.credit_balance)).getText().toString());

            View transfer = wallet.findViewById(R.id.credit_transfer);
            assertEquals(View.VISIBLE, transfer.getVisibility());
            transfer.performClick();
            assertEquals(DriverRecipientSearchActivity.class.getName(), started());

            RecyclerView sections = wallet.findViewById(R.id.credit_sections);
            // getChildCount counts laid-out rows, so all three sections must be on screen. The
            // indices used below are payout 0, Stripe 1 and history 2.
            assertEquals(3, sections.getChildCount());
            assertEquals("TRANSACTION_HISTORY", ((TextView) sections.getChildAt(2)).getText().toString());
            sections.getChildAt(2).performClick();
            assertEquals(TransactionsActivity.class.getName(), started());

            // The account's payout in progress: its section opens the payout documents, under their approval title.
            assertEquals("PAYOUT", ((TextView) sections.getChildAt(0)).getText().toString());
            sections.getChildAt(0).performClick();
            // The payout row's click started the documents screen, which is built from that intent
            // to read its node and button.
            DriverPayoutDocumentsActivity documents = Robolectric.buildActivity(DriverPayoutDocumentsActivity.class,
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            assertTrue(documents.node instanceof app.ui.documents.ApprovalPresenter);
            assertEquals("Approval required", ((TextView) documents.findViewById(R.id.documents_primary_button)).getText().toString());

            // Stripe payouts: their info screen's connect button opens the link the server gives.
            sections.getChildAt(1).performClick();
            DriverStripeInfoActivity stripe = Robolectric.buildActivity(DriverStripeInfoActivity.class,
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            // The title view is clicked to trigger the connect action on this screen.
            stripe.findViewById(R.id.title).performClick();
            // The link comes from the server asynchronously, so the loop idles until a start is
            // recorded. The one-element array keeps the first class name read, because started()
            // consumes the intent and a second call would return null.
            String[] opened = {null};
            assertTrue(Launch.idleUntil(() -> opened[0] != null || (opened[0] = started()) != null));
            assertEquals(WebBrowserActivity.class.getName(), opened[0]);
        }
    }
}
