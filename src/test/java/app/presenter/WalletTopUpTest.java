package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.android.presentation.TopUpConfirmationActivity;
import com.lanviren.taxi.android.presentation.topup.TopUpActivity;
import com.lanviren.taxi.android.presentation.topupstatus.TopUpStatusActivity;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import payments.PaymentProvider;
import sessionserver.SessionServer;

/** The wallet's top-up from the signed-in driver's wallet: by the card the server keeps, an amount typed on its screen within the card's limits, confirmed, its status shown. */
@RunWith(RobolectricTestRunner.class)
public class WalletTopUpTest {
    @Test
    public void theTopUpByTheServersCardTakesAnAmountWithinItsLimitsAndATakenPaymentShowsItsStatusAndTheNewBalance() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            ScreenFactory screens = Launch.signedIn(server.url(), "+15550101", "1234").getSessionPresenter().vehicleStream.config.screenFactory();
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            screens.open(null, new MainScreenSupplier(screens, 23), new ActivityNavigationConsumer(screens, 3)).test();
            DriverCreditInfoActivity wallet = Robolectric.buildActivity(DriverCreditInfoActivity.class,
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            wallet.findViewById(R.id.credit_action).performClick();
            Launch.idleUntil(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class,
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            assertTrue(((TextView) topUp.findViewById(R.id.top_up_method)).getText().toString().contains("4242"));

            TextView proceed = topUp.findViewById(R.id.top_up_message);
            assertFalse(proceed.isEnabled());
            EditText amount = topUp.findViewById(R.id.top_up_amount);
            amount.setText("12");
            assertTrue(proceed.isEnabled());
            assertEquals(Long.valueOf(1200L), ((WalletTopUpPresenter) topUp.node).topUpAmount.amount);
            amount.setText("");
            assertFalse(proceed.isEnabled());

            // Below the card's minimum (5.00 USD in the server's data) the top-up stays, with its limit message.
            amount.setText("3");
            proceed.performClick();
            Launch.idleUntil(() -> amount.getError() != null);
            assertEquals("The minimum amount is $5.00", String.valueOf(amount.getError()));
            assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);

            // Continued, the confirmation shows the amount, the fee and the method; the provider's unpaid answer is shown there.
            amount.setText("12");
            proceed.performClick();
            Launch.idleUntil(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            TopUpConfirmationActivity confirmation = Robolectric.buildActivity(TopUpConfirmationActivity.class,
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            RecyclerView rows = confirmation.findViewById(R.id.top_up_confirmation_list);
            assertEquals(3, rows.getChildCount());
            confirmation.findViewById(R.id.top_up_confirmation_button).performClick();
            Launch.idleUntil(() -> false);
            ViewGroup content = confirmation.findViewById(android.R.id.content);
            TextView refusal = (TextView) content.getChildAt(content.getChildCount() - 1);
            assertEquals(View.VISIBLE, refusal.getVisibility());
            assertFalse(refusal.getText().toString().isEmpty());
            assertFalse(confirmation.isFinishing());

            // Paid (the provider set to take payments), the top-up's status shows; closed, the confirmation and the top-up close done
            // and the wallet shows the balance the server credited.
            PaymentProvider.setPaid(true);
            confirmation.findViewById(R.id.top_up_confirmation_button).performClick();
            Launch.idleUntil(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            TopUpStatusActivity status = Robolectric.buildActivity(TopUpStatusActivity.class,
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            assertEquals("12 USD", ((TextView) status.findViewById(R.id.top_up_status_title)).getText().toString());
            assertEquals("Paid with * 4242", ((TextView) status.findViewById(R.id.top_up_status_details)).getText().toString());
            assertFalse(confirmation.isFinishing());
            status.findViewById(R.id.top_up_status_done).performClick();
            Launch.idleUntil(() -> topUp.isFinishing());
            assertTrue(status.isFinishing());
            assertTrue(confirmation.isFinishing());
            assertTrue(Launch.idleUntil(() -> "69.50 USD".contentEquals(((TextView) wallet.findViewById(R.id.credit_balance)).getText())));
        } finally {
            PaymentProvider.setPaid(false);
        }
    }

    @Test
    public void aTopUpThatCantStartSaysSo() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            // The only method's Pix account can't be had: the wallet says the top-up failed.
            DriverCreditInfoActivity wallet = wallet(server, "+15550161", "6161");
            wallet.findViewById(R.id.credit_action).performClick();
            ViewGroup content = wallet.findViewById(android.R.id.content);
            assertTrue(Launch.idleUntil(() -> "The payment could not be completed.".contentEquals(((TextView) content.getChildAt(content.getChildCount() - 1)).getText())));
        }
    }

    @Test
    public void aCardPaymentTheBankChecksOpensItsPageWhoseCancelPaysNothing() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            // The card marked for 3-D Secure: Pay opens its page; cancelled, the confirmation can be confirmed again.
            wallet(server, "+15550160", "6060").findViewById(R.id.credit_action).performClick();
            Launch.idleUntil(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            TopUpActivity topUp = Robolectric.buildActivity(TopUpActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            ((EditText) topUp.findViewById(R.id.top_up_amount)).setText("20");
            topUp.findViewById(R.id.top_up_message).performClick();
            Launch.idleUntil(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            TopUpConfirmationActivity confirmation = Robolectric.buildActivity(TopUpConfirmationActivity.class,
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            View pay = confirmation.findViewById(R.id.top_up_confirmation_button);
            pay.performClick();
            Launch.idleUntil(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            android.app.Activity page = Robolectric.buildActivity(com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity.class,
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            assertEquals("https://bank.example/3ds/card-60", ((TextView) page.findViewById(R.id.card_3ds_page)).getText().toString());
            app.dispatch3.TopUpConfirmationPresenter node = (app.dispatch3.TopUpConfirmationPresenter) confirmation.node;
            assertTrue(node.progressShown);
            page.findViewById(R.id.card_3ds_cancel).performClick();
            assertTrue(Launch.idleUntil(() -> !node.progressShown));
            assertTrue(pay.isEnabled());
            assertTrue(page.isFinishing());
            assertFalse(confirmation.isFinishing());
        }
    }

    private static DriverCreditInfoActivity wallet(SessionServer server, String phone, String code) throws Exception {
        ScreenFactory screens = Launch.signedIn(server.url(), phone, code).getSessionPresenter().vehicleStream.config.screenFactory();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        screens.open(null, new MainScreenSupplier(screens, 23), new ActivityNavigationConsumer(screens, 3)).test();
        return Robolectric.buildActivity(DriverCreditInfoActivity.class, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }
}
