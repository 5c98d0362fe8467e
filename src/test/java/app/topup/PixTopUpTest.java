/*
 * Walks the signed-in app against a local SessionServer through a wallet top-up by the
 * code-payment method that this account is offered beside card payment. Along the way it checks
 * the account key shown on the top-up screen, the maximum-amount error, the payment code screen
 * and the details screen reached by tapping the method.
 */
package app.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity;
import com.lanviren.taxi.android.presentation.pix.PaymentWithCodeActivity;
import com.lanviren.taxi.android.presentation.pix.PixDetailsActivity;
import com.lanviren.taxi.android.presentation.topup.TopUpActivity;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import sessionserver.SessionServer;

/** The wallet's Pix method, which the server's data offers the third account beside a card: picked among the methods, its top-up shows the account's key and its limits, a valid amount the code to pay, its change the Pix details. */
@RunWith(RobolectricTestRunner.class)
public class PixTopUpTest {
    @Test
    public void thePixPickedAmongTheMethodsShowsTheAccountsKeyRefusesAnAmountAboveItsMaximumShowsTheCodeToPayAndItsChangeShowsThePixDetails() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            // Signs in, opens the main screen through the session's screen factory and clears
            // queued intents, so next only sees screens started after this point.
            ScreenFactory screens = Launch.signedIn(server.url(), "+15550103", "9012").getSessionPresenter().vehicleStream.config.screenFactory();
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            screens.open(null, new MainScreenSupplier(screens, 23), new ActivityNavigationConsumer(screens, 3)).test();
            // From the credit screen the action opens the list of top-up methods, whose two rows
            // load asynchronously.
            next(DriverCreditInfoActivity.class).findViewById(R.id.credit_action).performClick();
            ViewGroup methods = next(SelectTopUpMethodActivity.class).findViewById(R.id.top_up_subscription_info);
            assertTrue(Launch.idleUntil(() -> methods.getChildCount() == 2));
            assertEquals("By card", ((TextView) methods.getChildAt(0)).getText().toString());
            assertEquals("Pix", ((TextView) methods.getChildAt(1)).getText().toString());
            // Picking the second row starts the top-up screen, whose method field fills with the
            // account's key once loaded.
            methods.getChildAt(1).performClick();
            TopUpActivity topUp = next(TopUpActivity.class);
            TextView method = topUp.findViewById(R.id.top_up_method);
            assertTrue(Launch.idleUntil(() -> "cy.park@example.com".contentEquals(method.getText())));

            EditText amount = topUp.findViewById(R.id.top_up_amount);
            // An amount far above the limit is refused on continue, with an error that names the
            // maximum.
            amount.setText("99999999");
            topUp.findViewById(R.id.top_up_message).performClick();
            assertTrue(Launch.idleUntil(() -> "The maximum amount is $500.00".equals(String.valueOf(amount.getError()))));

            // A valid amount's Continue asks for a Pix payment (PaymentGateway.payByPix) and shows its code.
            amount.setText("20");
            // Opens the code screen, whose code text arrives asynchronously.
            topUp.findViewById(R.id.top_up_message).performClick();
            TextView code = next(PaymentWithCodeActivity.class).findViewById(R.id.payment_code_text);
            assertTrue(Launch.idleUntil(() -> code.getText().length() > 0));

            // Tapping the method field on the top-up screen opens the details screen, which shows
            // the same key.
            method.performClick();
            PixDetailsActivity details = next(PixDetailsActivity.class);
            TextView key = details.findViewById(R.id.pix_details_key);
            assertTrue(Launch.idleUntil(() -> "cy.park@example.com".contentEquals(key.getText())));
            // The kinds of key the account takes, a row each.
            RecyclerView keyTypes = details.findViewById(R.id.pix_details_key_types);
            // The list is read after the key has loaded, and it shows three key types with EMAIL
            // first.
            assertEquals("EMAIL", ((TextView) keyTypes.getChildAt(0)).getText().toString());
            assertEquals(3, keyTypes.getChildCount());
        }
    }

    /**
     * Waits for a queued activity start, then builds and sets up that activity from its intent so
     * the test can read its views.
     */
    private static <T extends Activity> T next(Class<T> screen) throws InterruptedException {
        assertTrue(Launch.idleUntil(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        return Robolectric.buildActivity(screen, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }
}
