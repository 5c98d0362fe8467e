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
            DriverCreditInfoActivity wallet = wallet(server, "+15550101", "1234");
            wallet.findViewById(R.id.credit_action).performClick();
            TopUpActivity topUp = next(TopUpActivity.class);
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
            assertTrue(Launch.idleUntil(() -> "The minimum amount is $5.00".equals(String.valueOf(amount.getError()))));
            assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null);

            // Continued, the confirmation shows the amount, the fee and the method; the provider's unpaid answer is shown there.
            amount.setText("12");
            proceed.performClick();
            TopUpConfirmationActivity confirmation = next(TopUpConfirmationActivity.class);
            RecyclerView rows = confirmation.findViewById(R.id.top_up_confirmation_list);
            assertEquals(3, rows.getChildCount());
            confirmation.findViewById(R.id.top_up_confirmation_button).performClick();
            assertTrue(Launch.idleUntil(() -> "The request failed".equals(lastText(confirmation))));
            assertFalse(confirmation.isFinishing());

            // Paid (the provider set to take payments), the top-up's status shows; closed, the confirmation and the top-up close done
            // and the wallet shows the balance the server credited.
            PaymentProvider.setPaid(true);
            confirmation.findViewById(R.id.top_up_confirmation_button).performClick();
            TopUpStatusActivity status = next(TopUpStatusActivity.class);
            assertEquals("12 USD", ((TextView) status.findViewById(R.id.top_up_status_title)).getText().toString());
            assertEquals("Paid with * 4242", ((TextView) status.findViewById(R.id.top_up_status_details)).getText().toString());
            assertFalse(confirmation.isFinishing());
            status.findViewById(R.id.top_up_status_done).performClick();
            assertTrue(Launch.idleUntil(topUp::isFinishing));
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
            assertTrue(Launch.idleUntil(() -> "The payment could not be completed.".equals(lastText(wallet))));
        }
    }

    @Test
    public void aCardPaymentTheBankChecksOpensItsPageWhoseCancelPaysNothing() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            // The card marked for 3-D Secure: Pay opens its page; cancelled, the confirmation can be confirmed again.
            wallet(server, "+15550160", "6060").findViewById(R.id.credit_action).performClick();
            TopUpActivity topUp = next(TopUpActivity.class);
            ((EditText) topUp.findViewById(R.id.top_up_amount)).setText("20");
            topUp.findViewById(R.id.top_up_message).performClick();
            TopUpConfirmationActivity confirmation = next(TopUpConfirmationActivity.class);
            View pay = confirmation.findViewById(R.id.top_up_confirmation_button);
            pay.performClick();
            android.app.Activity page = next(com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity.class);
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
        return next(DriverCreditInfoActivity.class);
    }

    /** The text of the bar a screen's snackbar shows in, at the bottom of its content, once it shows. */
    private static String lastText(android.app.Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof TextView && last.isShown() ? ((TextView) last).getText().toString() : null;
    }

    /** The screen the app opened next, once it has. */
    private static <T extends android.app.Activity> T next(Class<T> screen) throws InterruptedException {
        assertTrue(Launch.idleUntil(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        return Robolectric.buildActivity(screen, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }
}
