package orderdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import app.dispatch8.NodeHost;
import app.model2.OrderStatus;
import app.presenter.DriverComponents;
import app.presenter.PaymentHost;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import sessionserver.SessionServer;

/** A booked preorder's details cancel it as the preorder's own cancel does: warned first, then a reason and the fee. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsCancelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The activity of this class started last, set up as the system starts it. */
    private <T extends android.app.Activity> T opened(Class<T> screen) {
        Intent started = null;
        for (Intent next; (next = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
            started = next.getComponent().getClassName().equals(screen.getName()) ? next : started;
        }
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** The dialog shown once the one given is answered. */
    private static AlertDialog next(AlertDialog shown) throws InterruptedException {
        assertTrue(Launch.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != shown));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void aBookedPreorderIsCancelledFromItsDetailsAfterTheWarningWithAReasonAndItsFee() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            Shadows.shadowOf(app.getSystemService(android.os.PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
            Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
            Launch.signedIn(server.url(), "+15550180", "1800");
            int main = NodeHost.app().nodes.entrySet().stream().filter(node -> node.getValue() instanceof PaymentHost).findFirst().get().getKey();
            DriverMainActivity home = Robolectric.buildActivity(DriverMainActivity.class,
                    new Intent(app, DriverMainActivity.class).putExtra(screens.ScreenNavigator.EXTRA_REQUEST_CODE, main)).setup().get();
            home.findViewById(R.id.main_right_button).performClick();
            // Online, pre-1 is offered and booked.
            assertTrue(Launch.idleUntil(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null
                    && DriverPreorderOfferActivity.class.getName().equals(Shadows.shadowOf(app).peekNextStartedActivity().getComponent().getClassName())));
            opened(DriverPreorderOfferActivity.class).findViewById(R.id.preorder_button).performClick();
            app.driver.core.DriverSessionPresenter session = ((PaymentHost) home.node).session();
            Supplier<orders.Pager> order = () -> (orders.Pager) ((streams.OrderStream) ((DriverComponents) session.driverState.get()).orderStream).repository.cache.find(new payments.ChatId("pre-1"));
            assertTrue(Launch.idleUntil(() -> order.get() != null && order.get().getStatus() == OrderStatus.ASSIGNED));

            app.screen.factory.ScreenFactory screens = session.vehicleStream.config.screenFactory();
            NodeHost.app().open(new navigation.OrderAction(screens, order.get(), 7), new navigation.NavigatorAction(screens, 1)).subscribe();
            DriverRecentOrderActivity details = opened(DriverRecentOrderActivity.class);
            AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
            details.findViewById(R.id.recent_order_cancel).performClick();
            AlertDialog warning = next(before);
            assertEquals("blockedForCancellations", String.valueOf(Shadows.shadowOf(warning).getMessage()));
            warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AlertDialog reasons = next(warning);
            Shadows.shadowOf(reasons).clickOnItem(0);
            AlertDialog fee = next(reasons);
            assertEquals("3 USD", String.valueOf(Shadows.shadowOf(fee).getMessage()));
            fee.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Cancelled on the server, the details close.
            assertTrue(Launch.idleUntil(details::isFinishing));
        }
    }
}
