/*
 * Drives a settings presenter, built by the main-screen supplier and backed by a local session
 * server, and checks the menu it emits and the activities its choices start. shownItems rebuilds
 * the menu and reads the payload of the last event the presenter queued, so each check sees the
 * list for the latest state. opened consumes the next activity start Robolectric recorded, checks
 * its class and builds that activity from the same intent. Each choice must therefore be followed
 * by exactly one opened call, in order. The second test builds subscription rows directly from a
 * screen presenter for a plan's remaining time.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.binding.ScreenPresenter;
import app.dispatch8.LegalPageNode;
import app.driversettings.DriverSettingsItem;
import app.model2.RequestParams;
import app.onboarding.OnboardingController;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenFactory;
import app.ui.event.ItemPickerAction;
import app.ui.event.ItemPickerEvent;
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.view.DriverScreenOverlayActivity;
import com.lanviren.taxi.driver.view.DriverSubscriptionDetailsActivity;
import common.BaseEvent;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import sessionserver.SessionServer;

/** The settings list for the signed-in driver: which entries it shows, and the screens its entries open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsEntriesTest {

    /**
     * Relies on buildMenuItems appending an event to undelivered. Only the last entry is read, so
     * earlier queued events are ignored, and the cast fails unless that entry is a BaseEvent whose
     * payload is a list.
     */
    private static List<?> shownItems(SettingsPresenter settings) {
        settings.buildMenuItems();
        return (List<?>) ((BaseEvent) settings.undelivered.get(settings.undelivered.size() - 1)).payload;
    }

    private static base.BaseActivity opened(Class<? extends base.BaseActivity> screen) {
        // getNextStartedActivity removes the start it returns, so the next call sees the following
        // one. If nothing was started it returns null and getComponent throws.
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The activity is built from the very intent that was started, so it is bound to the node
        // the callers then inspect through its node field.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void theEntriesShownFollowTheirConditionsAndOpenTheirScreens() throws Exception {
        // Port 0 lets the server take any free port. Try-with-resources closes the server even
        // when an assertion fails.
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = Launch.signedIn(server.url(), "+15550101", "1234");
            ScreenFactory factory = flow.getSessionPresenter().vehicleStream.config.screenFactory();
            // The supplier given 12 must return a SettingsPresenter, or the cast throws; onCreate
            // runs before any menu is built.
            SettingsPresenter settings = (SettingsPresenter) new MainScreenSupplier(factory, 12).get();
            settings.onCreate();
            // The device's background restrictions (here: some) add their entry.
            assertTrue(shownItems(settings).contains(DriverSettingsItem.BACKGROUND_RESTRICTIONS));
            // The restrictions entry has to be gone before the exact-list check below, which
            // compares order as well as contents.
            settings.setRestrictions(null);
            // No subscription, no restrictions, no navigation app: channels, overlay, appearance, and get in touch while support is there.
            assertEquals(java.util.Arrays.asList(DriverSettingsItem.CHANNELS, DriverSettingsItem.SCREEN_OVERLAY, DriverSettingsItem.APPEARANCE,
                    DriverSettingsItem.GET_IN_TOUCH), shownItems(settings));
            // The driver's subscription (the stand-in's, enabled) lists its details first.
            settings.onAttach();
            assertEquals(DriverSettingsItem.SUBSCRIPTION_DETAILS, shownItems(settings).get(0));
            // Replacing the chat presenter's settings object changes the state the menu reads, so
            // the rebuilt list loses the get-in-touch entry.
            flow.getSessionPresenter().chatPresenter.settings = new payments.ClientOrder();
            assertFalse(shownItems(settings).contains(DriverSettingsItem.GET_IN_TOUCH));

            // The entry is chosen even though the list no longer shows it; handleEvent still opens
            // its screen.
            settings.handleEvent(new ItemPickerEvent(ItemPickerAction.CHOOSE_ITEM, DriverSettingsItem.GET_IN_TOUCH));
            assertTrue(opened(GetInTouchActivity.class).node instanceof LegalPageNode);
            settings.handleEvent(new ItemPickerEvent(ItemPickerAction.CHOOSE_ITEM, DriverSettingsItem.SCREEN_OVERLAY));
            base.BaseActivity overlay = opened(DriverScreenOverlayActivity.class);
            assertTrue(overlay.node instanceof ListScreenPresenter);
            // The bubble's switch keeps the choice and, without the overlay permission, asks for it (and stays off).
            android.widget.Switch bubble = (android.widget.Switch) ((android.view.ViewGroup) ((android.view.ViewGroup) overlay.findViewById(com.lanviren.taxi.driver.R.id.overlay_view)).getChildAt(0)).getChildAt(2);
            // The switch is found by position, as the third child of the overlay view's first
            // child, so reordering that layout breaks this lookup.
            bubble.performClick();
            assertTrue(overlay.getSharedPreferences("DRIVER_BUBBLE_SHARED_PREFERENCES_NAME", 0).getBoolean("DRIVER_BUBBLE_ENABLED", false));
            assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
            assertFalse(bubble.isChecked());
            // The main plan's rows: the days left, the renewal price, the bonus days and when it renews.
            settings.handleEvent(new ItemPickerEvent(ItemPickerAction.CHOOSE_ITEM, DriverSettingsItem.SUBSCRIPTION_DETAILS));
            base.BaseActivity details = opened(DriverSubscriptionDetailsActivity.class);
            android.widget.TextView plan = details.findViewById(com.lanviren.taxi.driver.R.id.subscription_renew);
            // The plan's text holds one line per row, so splitting on newlines must give exactly
            // four lines.
            assertEquals(4, plan.getText().toString().split("\n").length);
            // Its header shows the days left the session gives, as its rows count them.
            android.widget.TextView days = details.findViewById(com.lanviren.taxi.driver.R.id.subscription_status);
            assertEquals(android.view.View.VISIBLE, days.getVisibility());
            // The header text with the row's label and two spaces in front must match the first
            // row exactly, so both must format the days the same way.
            assertEquals("Days left  " + days.getText(), plan.getText().toString().split("\n")[0]);
        }
    }

    @Test
    public void aSubscriptionShowsWholeDaysLeftOnlyWhileTimeIsLeft() throws Exception {
        // Launching with an address that no test server listens on gives the app a config without
        // a session; the screen presenter is built from that config.
        Launch.fromLauncher("ws://localhost:1/none");
        ScreenPresenter screen = new ScreenPresenter(nd.SessionApp.of(com.lanviren.taxi.driver.DriverApp.fromContext(RuntimeEnvironment.getApplication())).host.context.config.get(), 11);
        RequestParams plan = new RequestParams();
        // 129,600,000 ms is 36 hours, or 1.5 days, so the only row must contain 1, the whole days
        // left.
        plan.remainingMillis = 129_600_000L;
        List<?> rows = screen.buildSubscriptionActions(plan);
        assertEquals(1, rows.size());
        assertTrue(String.valueOf(((app.driver.ui2.SupplierPair) rows.get(0)).second.get()).contains("1"));
        plan.remainingMillis = 0;
        plan.renewalInfo = "renewal";
        // With zero time left and renewal info set, there is still exactly one row.
        rows = screen.buildSubscriptionActions(plan);
        assertEquals(1, rows.size());
    }
}
