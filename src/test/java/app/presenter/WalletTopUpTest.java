package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenFactory;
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

/** The wallet's top-up from the signed-in driver's wallet: by the card the server keeps, an amount typed on its screen. */
@RunWith(RobolectricTestRunner.class)
public class WalletTopUpTest {
    @Test
    public void theTopUpPaysByTheServersCardAndItsScreenTakesNoEmptyAmount() throws Exception {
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
        }
    }
}
