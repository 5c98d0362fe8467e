/*
 * End-to-end tests of the driver's main screen under Robolectric against a local SessionServer.
 * Each test signs in through Launch with a phone number and code that select the server's
 * scenario. It finds the PaymentHost node registered in NodeHost and starts DriverMainActivity
 * with that node's request code, so the activity attaches to the node. It then clicks views, waits
 * with Launch.idleUntil, and checks switch state, dialogs and the intents the app started. The
 * helpers share the located flag, which main reads, and they consume intents from the application
 * shadow's queue of started activities, so the order of calls matters.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.menu.MenuItem2;
import app.dispatch8.NodeHost;
import app.driver.core.DriverSessionPresenter;
import app.model2.DriverStatus;
import app.ui.event.EstimationAction;
import app.ui.event.EstimationEvent;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.plugin.service.ForegroundNotificationService;
import com.lanviren.taxi.driver.view.DriverLadderActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverRecentJobsActivity;
import com.lanviren.taxi.driver.view.DriverTurnOnLocationServicesActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import com.lanviren.taxi.android.presentation.view.WebBrowserActivity;
import screens.ScreenNavigator;
import sessionserver.SessionServer;

/** The main screen's node: the status switch goes online and offline through the server. */
@RunWith(RobolectricTestRunner.class)
public class PaymentHostTest {
    /**
     * The Robolectric application, whose shadow grants permissions and records the activities and
     * services the app starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /** Whether the phone already granted the app the location permission. */
    private boolean located = true;

    /** Signed in on a phone where location and background work are allowed: the main screen the flow's end opened. */
    private DriverMainActivity mainScreen(SessionServer server, String phone, String code) throws InterruptedException {
        return main(server, phone, code).get();
    }

    /**
     * Battery optimisation is marked as ignored, and the location permission is granted when
     * located is true, before sign-in, so that no prompt for either appears.
     */
    private org.robolectric.android.controller.ActivityController<DriverMainActivity> main(SessionServer server, String phone, String code) throws InterruptedException {
        Shadows.shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        if (located) Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Launch.signedIn(server.url(), phone, code);
        // The key of the first PaymentHost node is the request code the activity needs; get()
        // throws if sign-in registered no such node.
        int opened = NodeHost.app().nodes.entrySet().stream().filter(node -> node.getValue() instanceof PaymentHost).findFirst().get().getKey();
        // setup() runs create, start and resume, and the returned controller lets a test pause and
        // restart the screen.
        return Robolectric.buildActivity(DriverMainActivity.class,
                new Intent(app, DriverMainActivity.class).putExtra(ScreenNavigator.EXTRA_REQUEST_CODE, opened)).setup();
    }

    private static <T> T page(Class<T> type) {
        // Returns the first node of the given type or null, which makes it usable as an idleUntil
        // condition that waits for a page to appear.
        return type.cast(NodeHost.app().nodes.values().stream().filter(type::isInstance).findFirst().orElse(null));
    }

    /** The dialog showing whose title (or message) is this text, once one is. */
    private static AlertDialog dialog(String text) throws InterruptedException {
        // A one-element array lets the lambda store the match, since a lambda cannot assign a
        // local variable.
        AlertDialog[] found = new AlertDialog[1];
        // String.valueOf turns a missing title or message into "null", so such dialogs never match
        // real text; the assertion fails if no match shows before idleUntil gives up.
        assertTrue(Launch.idleUntil(() -> (found[0] = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(shown -> shown.isShowing()
                && (text.equals(String.valueOf(Shadows.shadowOf((AlertDialog) shown).getTitle())) || text.equals(String.valueOf(Shadows.shadowOf((AlertDialog) shown).getMessage()))))
                .findFirst().orElse(null)) != null));
        return found[0];
    }

    /** The next activity started with the action (another app's) or for the class (the app's), the others passed over. */
    private Intent started(String actionOrClass) {
        // The main looper is idled first so that pending start calls have been recorded.
        ShadowLooper.idleMainLooper();
        // Each intent read is taken off the queue, so every non-matching intent before the match
        // is discarded, and null is returned once the queue is empty.
        for (Intent next; (next = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
            // Because && binds tighter than ||, the component's class name is compared only when
            // the intent has a component.
            if (actionOrClass.equals(next.getAction()) || next.getComponent() != null && actionOrClass.equals(next.getComponent().getClassName())) return next;
        }
        return null;
    }

    @Test
    public void theStatusSwitchGoesOnlineAndOfflineAndFollowsTheModeTheServerSets() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            DriverMainActivity screen = mainScreen(server, "+15550101", "1234");
            // The host node exposes its driver session, whose connection mode and status stream
            // the test checks.
            DriverSessionPresenter session = ((PaymentHost) screen.node).session();
            CompoundButton status = screen.findViewById(R.id.main_notifications_switch);
            // The session is ready, so it counts as connected (its location fixes go out).
            assertTrue(session.isConnected());

            // The right button starts going online, and the test waits until the session's mode
            // becomes ONLINE.
            screen.findViewById(R.id.main_right_button).performClick();
            assertTrue(Launch.idleUntil(() -> session.connectionMode == DriverStatus.ONLINE));
            // Two seconds of main-looper time pass so that delayed UI updates reach the switch and
            // the progress view.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            assertTrue(status.isChecked());
            assertTrue(status.isEnabled());
            // The change's progress is gone again; the map stays.
            assertFalse(screen.findViewById(R.id.main_status_progress).isShown());
            assertTrue(screen.findViewById(R.id.main_map).isShown());
            // Going online started the foreground notification service.
            assertEquals(ForegroundNotificationService.class.getName(), Shadows.shadowOf(app).getNextStartedService().getComponent().getClassName());

            // Tapping the switch while online goes offline, and its checked state follows the
            // session's mode.
            status.performClick();
            assertTrue(Launch.idleUntil(() -> session.connectionMode == DriverStatus.OFFLINE));
            assertFalse(status.isChecked());

            // A mode the server sets (610) reaches the switch through the session's status stream.
            session.statusSubject.onNext(DriverStatus.ONLINE);
            // onNext is delivered at once, so the switch is checked without idling the looper.
            assertTrue(status.isChecked());
        }
    }

    @Test
    public void withoutTheLocationPermissionTheDialogOpensTheLocationServicesScreenWhichAsksTheAnsweredScreenClosesARefusalShowsTheDialogAgain() throws Exception {
        located = false;
        try (SessionServer server = new SessionServer(0)) {
            // The same setup as main, but the location permission is left ungranted, so the main
            // screen shows its permission dialog.
            Shadows.shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
            Launch.signedIn(server.url(), "+15550101", "1234");
            int code = NodeHost.app().nodes.entrySet().stream().filter(node -> node.getValue() instanceof PaymentHost).findFirst().get().getKey();
            org.robolectric.android.controller.ActivityController<DriverMainActivity> main = Robolectric.buildActivity(DriverMainActivity.class,
                    new Intent(app, DriverMainActivity.class).putExtra(ScreenNavigator.EXTRA_REQUEST_CODE, code)).setup();
            // Two rounds: in the first the driver refuses the prompt, in the second grants it.
            for (int answer : new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
                // The latest dialog is the main screen's permission dialog, shown again after a
                // refusal.
                AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
                assertTrue(dialog.isShowing());
                // Its positive button opens the location services screen, which must be the next
                // activity started.
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                ShadowLooper.idleMainLooper();
                Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
                assertEquals(DriverTurnOnLocationServicesActivity.class.getName(), opened.getComponent().getClassName());
                // The main screen is paused and stopped, as it would be while the location screen
                // covers it.
                main.pause().stop();
                DriverTurnOnLocationServicesActivity location = Robolectric.buildActivity(DriverTurnOnLocationServicesActivity.class, opened).setup().get();
                // A new sign-in meets the location policy first; once accepted, it is not shown again.
                assertEquals(answer == PackageManager.PERMISSION_DENIED, ShadowDialog.getLatestDialog() != dialog);
                if (answer == PackageManager.PERMISSION_DENIED) {
                    // Only on the first, refused round is the location policy dialog new; its
                    // positive button accepts it.
                    assertEquals("Location policy", String.valueOf(Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle()));
                    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                }
                // Its exit is off: the driver answers the phone's prompt, which its turn on asks.
                assertFalse(location.findViewById(R.id.location_exit).isEnabled());
                // The enable button asks for the fine location permission alone.
                location.findViewById(R.id.location_enable).performClick();
                ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(location).getLastRequestedPermission();
                assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION), Arrays.asList(asked.requestedPermissions));
                // On the granting round the application shadow is given the permission, so later
                // checks see it as held.
                if (answer == PackageManager.PERMISSION_GRANTED) Shadows.shadowOf(app).grantPermissions(asked.requestedPermissions);
                // The activity's field that marks a permission request in progress is cleared by
                // reflection before the answer is delivered by hand.
                org.robolectric.util.ReflectionHelpers.setField(location, "mHasCurrentPermissionsRequest", false);
                // Whichever answer is given, the location screen finishes.
                location.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {answer});
                assertTrue(location.isFinishing());
                // On resume, the main screen checks the permission again.
                main.restart().resume();
                // Equal operators group from the left, so this reads (a new dialog shown) == (the
                // answer was a refusal).
                assertTrue(ShadowDialog.getLatestDialog() != dialog == (answer == PackageManager.PERMISSION_DENIED));
            }
            // After the granted round, no permission dialog is showing and the host reports none.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(((PaymentHost) main.get().node).isDialogShowing());
        }
    }

    @Test
    public void aBlockedDriverIsRefusedAndTheSwitchGoesBackWithTheBlockShown() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            DriverMainActivity screen = mainScreen(server, "+15550103", "9012");
            CompoundButton status = screen.findViewById(R.id.main_notifications_switch);
            TextView reason = screen.findViewById(R.id.main_sheet);

            // This phone's scenario refuses going online, and the test waits until the refusal
            // text appears.
            status.performClick();
            assertTrue(Launch.idleUntil(() -> reason.getText().length() > 0));
            assertFalse(status.isChecked());
            // The refusal turns the switch back off without closing the status switch's session.
            assertFalse(((PaymentHost) screen.node).statusSwitch.isClosed);
            // The reason is shown as the server's own string.
            assertEquals("blockedForCancellations", reason.getText().toString());
        }
    }

    @Test
    public void theDrawerListsTheSignedInDriversRowsAndARowOpensItsScreenClosingIt() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            DriverMainActivity screen = mainScreen(server, "+15550101", "1234");
            // The indicator image opens the drawer, whose rows carry their MenuItem2 in the view
            // tag.
            screen.findViewById(R.id.main_indicator_image).performClick();
            RecyclerView rows = screen.findViewById(R.id.main_menu_list);
            List<Object> shown = new ArrayList<>();
            for (int i = 0; i < rows.getChildCount(); i++) {
                shown.add(((MenuItem2) rows.getChildAt(i).getTag()).type);
            }
            assertEquals(Arrays.asList(SideMenuItem.PROFILE, SideMenuItem.NOTIFICATIONS, SideMenuItem.LADDER, SideMenuItem.CREDIT, SideMenuItem.RECENT_JOBS,
                    SideMenuItem.SETTINGS, SideMenuItem.FEEDBACK), shown);
            // Row index 4 is RECENT_JOBS, shown with the title "My orders".
            assertEquals("My orders", ((TextView) rows.getChildAt(4).findViewById(R.id.menuItemTitle)).getText().toString());
            rows.getChildAt(4).performClick();
            assertFalse(androidx.drawerlayout.widget.DrawerLayout.l(screen.findViewById(R.id.main_drawer_content)));
            Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
            assertEquals(DriverRecentJobsActivity.class.getName(), opened.getComponent().getClassName());
            // The started intent's request code keys a TransactionsPresenter node, which backs the
            // recent jobs screen.
            assertTrue(NodeHost.app().nodes.get(opened.getIntExtra(ScreenNavigator.EXTRA_REQUEST_CODE, 0)) instanceof TransactionsPresenter);
            // The update row opens the update's page, at the address the client config gave.
            ((RecyclerView) screen.findViewById(R.id.main_menu_secondary_list)).getChildAt(0).performClick();
            // The main looper is idled so that the browser activity's start is recorded.
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
            assertEquals("https://example.com/driver/update", ((TextView) page.findViewById(R.id.web_browser_address)).getText().toString());
        }
    }

    @Test
    public void theLadderRowShowsTheDriversLevelAndOpensTheLevelsWhoseAboutButtonOpensTheGuide() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            DriverMainActivity screen = mainScreen(server, "+15550101", "1234");
            screen.findViewById(R.id.main_indicator_image).performClick();
            View row = ((RecyclerView) screen.findViewById(R.id.main_menu_list)).getChildAt(2);
            // Row index 2 is the ladder row, which shows the driver's level from the server.
            assertEquals("Level: 2", ((TextView) row.findViewById(R.id.menuItemTitle)).getText().toString());
            row.performClick();
            DriverLadderActivity ladder = Robolectric.buildActivity(DriverLadderActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
            RecyclerView levels = ladder.findViewById(R.id.ladderView);
            // The server's scenario has three levels, one list row each.
            assertEquals(3, levels.getChildCount());
            // A level's number shows alone before its caption.
            assertTrue(((TextView) levels.getChildAt(0)).getText().toString().startsWith("1  Level passed"));
            // The current level's reached requirements are ticked; the next level's trips are not reached.
            assertTrue(((TextView) levels.getChildAt(1)).getText().toString().contains("Trips  120 / 100 \u2713"));
            // The trailing newline after "300" shows that no tick follows the unreached
            // requirement.
            assertTrue(((TextView) levels.getChildAt(2)).getText().toString().contains("Trips  120 / 300\n"));
            // The levels' about button opens the guide.
            ladder.findViewById(R.id.screen_confirm).performClick();
            // started skips the other intents the click queued and returns the guide's intent.
            Intent guide = started(com.lanviren.taxi.driver.view.DriverGuideActivity.class.getName());
            assertTrue(org.robolectric.shadows.ShadowView.innerText(Robolectric.buildActivity(com.lanviren.taxi.driver.view.DriverGuideActivity.class, guide)
                    .setup().get().getWindow().getDecorView()).contains("guideFirstTitle"));
        }
    }

    @Test
    public void backToTripAndSosShowWhileATripIsLeftSosOpensTheEmergencyAndTheRidersCancellationIsToldUntilOk() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            // The controller is kept so that the test can stop and restart the main screen around
            // the trip page.
            org.robolectric.android.controller.ActivityController<DriverMainActivity> main = main(server, "+15550140", "1400");
            View backToTrip = main.get().findViewById(R.id.main_progress);
            View sos = main.get().findViewById(R.id.statusTextPanel);
            assertFalse(backToTrip.isShown());
            assertFalse(sos.isShown());
            // Going online brings an incoming offer, which is accepted through an input event on
            // the offer page.
            main.get().findViewById(R.id.main_right_button).performClick();
            assertTrue(Launch.idleUntil(() -> page(driver.offer.IncomingOfferFragment.class) != null));
            page(driver.offer.IncomingOfferFragment.class).handleEvent(new events.InputEvent(input.InputType.CUSTOM,
                    new EstimationEvent(EstimationAction.ACCEPT_OFFER, null)));
            // The test waits until the trip's page exists as a node.
            assertTrue(Launch.idleUntil(() -> page(TaximeterContext.class) != null));
            // The trip's page left with back: the main screen shows back to trip and SOS, which opens the emergency screen.
            main.pause().stop();
            // The trip page is closed while the main screen is stopped, and the screen sees the
            // left trip when it resumes.
            page(TaximeterContext.class).close(false);
            main.restart().start().resume();
            assertTrue(backToTrip.isShown());
            assertTrue(sos.isShown());
            sos.performClick();
            // SOS opens the emergency activity.
            assertTrue(started(com.lanviren.taxi.android.presentation.EmergencyActivity.class.getName()) != null);
            // The rider cancels (3 s on): the notice shows, and its OK drops the trip.
            dialog("Order cancelled").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // After OK on the cancellation notice, both trip controls hide.
            assertFalse(backToTrip.isShown());
            assertFalse(sos.isShown());
        }
    }

    @Test
    public void theMapsTogglesTheProfileTurnsOnShowAndSwitchWhatTheMapShows() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            DriverMainActivity screen = mainScreen(server, "+15550140", "1400");
            // Four clicks on three toggles: the last id is clicked twice, so that toggle ends
            // where it began; each must be visible and enabled before its click.
            for (int toggle : new int[] {R.id.menuButton, R.id.main_trip_counter, R.id.main_menu_button, R.id.main_menu_button}) {
                assertTrue(screen.findViewById(toggle).isShown() && screen.findViewById(toggle).isEnabled());
                screen.findViewById(toggle).performClick();
            }
            // The screen's state keeps what the node set back for each: traffic and the heatmap on, the drivers off again.
            app.driver.state.DriverStateHolder state = (app.driver.state.DriverStateHolder) ((PaymentHost) screen.node).controller.state();
            assertEquals(Arrays.asList(true, true, false), Arrays.asList(state.trafficToggle.value, state.heatmapToggle.value, state.driversToggle.value));
        }
    }

    @Test
    public void aPriorityMessageShowsOnTheMainScreenUntilItIsOpened() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            DriverMainActivity screen = mainScreen(server, "+15550140", "1400");
            RecyclerView messages = screen.findViewById(R.id.main_dropoff_list);
            // The server sends one priority message, and the list waits until it holds exactly one
            // row.
            assertTrue(Launch.idleUntil(() -> messages.getChildCount() == 1));
            assertEquals("The airport road is closed tonight.", ((TextView) messages.getChildAt(0)).getText().toString());
            messages.getChildAt(0).performClick();
            // Opening the message starts its details screen, and the message list on the main
            // screen hides.
            assertTrue(started(com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity.class.getName()) != null);
            assertFalse(messages.isShown());
        }
    }

    @Test
    public void aBookedPreordersNoticeAddsItToTheCalendar() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            DriverMainActivity screen = mainScreen(server, "+15550140", "1400");
            // Going online brings an offer; rejecting it leads to the see-later page, which starts
            // the preorder offer activity.
            screen.findViewById(R.id.main_right_button).performClick();
            assertTrue(Launch.idleUntil(() -> page(driver.offer.IncomingOfferFragment.class) != null));
            page(driver.offer.IncomingOfferFragment.class).handleEvent(new events.InputEvent(input.InputType.CUSTOM,
                    new EstimationEvent(EstimationAction.REJECT_OFFER, null)));
            assertTrue(Launch.idleUntil(() -> page(driver.offer.SeeLaterOfferFragment.class) != null));
            Robolectric.buildActivity(com.lanviren.taxi.driver.view.DriverPreorderOfferActivity.class,
                    started(com.lanviren.taxi.driver.view.DriverPreorderOfferActivity.class.getName())).setup().get().findViewById(R.id.preorder_button).performClick();
            dialog("Location").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Intent calendar = started(Intent.ACTION_INSERT);
            assertEquals(android.provider.CalendarContract.Events.CONTENT_URI, calendar.getData());
            // The calendar event's description is built as pickup, arrow, destination.
            assertEquals("3 Bay Road \u2192 North Station", calendar.getStringExtra(android.provider.CalendarContract.Events.DESCRIPTION));
        }
    }

    @Test
    public void withTheAppsNotificationsOffThePushPromptOpensTheirSettings() throws Exception {
        // Notifications are disabled before sign-in, so the main screen shows its push prompt.
        Shadows.shadowOf(app.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
        try (SessionServer server = new SessionServer(0)) {
            mainScreen(server, "+15550101", "1234");
            // The prompt's title is shown as the raw string "exitTitle".
            dialog("exitTitle").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The settings intent names this app's package so that the app's notification settings
            // open.
            assertEquals(app.getPackageName(), started(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS).getStringExtra(android.provider.Settings.EXTRA_APP_PACKAGE));
        }
    }

    @Test
    public void aDriverWhoseBalanceIsBelowZeroIsOfferedToAddCredit() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            // This phone's scenario gives the driver a balance below zero, so the credit dialog
            // shows on entry.
            mainScreen(server, "+15550141", "1410");
            dialog("Not enough credit").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(started(com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity.class.getName()) != null);
        }
    }

    @Test
    public void aBlockSetWhileOnlineShowsItsPanelUntilItIsLifted() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            DriverMainActivity screen = mainScreen(server, "+15550142", "1420");
            View panel = screen.findViewById(R.id.main_car_plate);
            // Going online triggers the block, and the test waits until the block panel shows.
            screen.findViewById(R.id.main_right_button).performClick();
            assertTrue(Launch.idleUntil(panel::isShown));
            // Not for cancellations: the general text.
            assertEquals("blocked", ((TextView) screen.findViewById(R.id.main_sheet)).getText().toString());
            // The block also turns the switch off.
            assertFalse(((CompoundButton) screen.findViewById(R.id.main_notifications_switch)).isChecked());
            // The server lifts the block later, and the panel hides again.
            assertTrue(Launch.idleUntil(() -> !panel.isShown()));
        }
    }

    @Test
    public void aSessionTheBackEndClosesEndsAtTheStartWhichSaysWhy() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            DriverMainActivity screen = mainScreen(server, "+15550143", "1430");
            // Going online, and the back end then closes the session, which marks the status
            // switch closed.
            screen.findViewById(R.id.main_right_button).performClick();
            assertTrue(Launch.idleUntil(() -> ((PaymentHost) screen.node).statusSwitch.isClosed));
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            // The foreground service is built from the intent the app started, so the test can
            // observe it stopping itself.
            ForegroundNotificationService notification = Robolectric.buildService(ForegroundNotificationService.class, Shadows.shadowOf(app).getNextStartedService()).create().get();
            // Closed 3 s after going online: the driver's pages close and the status notification stops.
            assertTrue(Launch.idleUntil(() -> NodeHost.app().nodes.values().stream().noneMatch(PaymentHost.class::isInstance)));
            assertTrue(Launch.idleUntil(() -> Shadows.shadowOf(notification).isStoppedBySelf()));
            // Going back to the launcher brings up the sign-in status screen, whose message gives
            // the reason the session ended.
            Launch.launcherBack();
            Intent status = started(com.lanviren.taxi.android.presentation.view.SignInStatusActivity.class.getName());
            assertEquals("You signed in on another phone.", ((TextView) Robolectric.buildActivity(com.lanviren.taxi.android.presentation.view.SignInStatusActivity.class, status)
                    .setup().get().findViewById(R.id.message_text)).getText().toString());
        }
    }
}
