/*
 * Exercises the scheduled jobs against a local session server. Helpers sign a driver in, put them
 * online from the main screen and walk the offers until a preorder shows; the tests then open the
 * scheduled jobs list from the home node and act on its rows. Screens are never launched directly:
 * each is built from the last intent the app started for its class, so the order of clicks and
 * opened() calls follows the app's own navigation. State is checked through the session's order
 * stream, the offer cache and the dialogs Robolectric records, with idleUntil waiting for changes
 * driven by the server.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.dispatch8.NodeHost;
import app.jobs.JobType;
import app.jobs.Offer;
import app.jobs.Order;
import app.model2.DriverStatus;
import app.model2.OrderStatus;
import app.model2.TripUpdateMessage;
import app.offers.OfferCache;
import app.orders.ContentRow;
import app.orders.OrdersComponent;
import app.preorder.PreorderService;
import app.ui.event.DriverHomeAction;
import app.ui.event.DriverHomeEvent;
import app.ui.event.EstimationAction;
import app.ui.event.EstimationEvent;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverAssignedPreorderActivity;
import com.lanviren.taxi.driver.view.DriverMainActivity;
import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity;
import driver.offer.IncomingOfferFragment;
import driver.offer.OfferFragment;
import driver.offer.SeeLaterOfferFragment;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import sessionserver.SessionServer;

/**
 * The scheduled jobs: the main screen opens them, listing the driver's orders and offers by kind; an assigned preorder is one, and opens
 * on its screen, from where it starts; a preorder seen later is one of the offers, taken from there.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduledJobsTest {
    /**
     * Its shadow records every activity the app starts, and every screen in these tests is found
     * through it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The main screen's node, set by online(). The last test does not call online() and uses a
     * local variable instead.
     */
    private PaymentHost home;

    /** The activity started last for the screen of this class, set up with the node it was opened for. */
    private <T extends android.app.Activity> ActivityController<T> started(Class<T> screen) {
        // Drains every pending started intent and keeps the last one for this class, so intents
        // for other screens and older ones for the same screen are dropped. If none matches, null
        // is passed to buildActivity.
        Intent started = null;
        for (Intent next; (next = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) {
            started = next.getComponent().getClassName().equals(screen.getName()) ? next : started;
        }
        return Robolectric.buildActivity(screen, started).setup();
    }

    /**
     * Same as started(), for callers that need only the activity and not its controller to drive
     * the lifecycle.
     */
    private <T extends android.app.Activity> T opened(Class<T> screen) {
        return started(screen).get();
    }

    /** Signed in and online, the driver declines the two rides offered first: the stand-in's preorder shows on its offer screen. */
    private DriverPreorderOfferActivity preorderOffer(SessionServer server) throws Exception {
        // Each of the two offers has to be registered before it is rejected, and the rejection is
        // sent as a custom input event carrying a reject estimation event.
        online(server, "+15550101", "1234");
        for (String ride : new String[] {"ride-1", "ride-2"}) {
            assertTrue(Launch.idleUntil(() -> offer(IncomingOfferFragment.class, ride) != null));
            offer(IncomingOfferFragment.class, ride).handleEvent(new events.InputEvent(input.InputType.CUSTOM,
                    new EstimationEvent(EstimationAction.REJECT_OFFER, null)));
        }
        // After both rejections the third ride comes as a see-later offer, whose screen is the
        // preorder offer activity.
        assertTrue(Launch.idleUntil(() -> offer(SeeLaterOfferFragment.class, "ride-3") != null));
        return opened(DriverPreorderOfferActivity.class);
    }

    /** Signed in as the phone's driver, who goes online on the main screen. */
    private void online(SessionServer server, String phone, String code) throws Exception {
        // The battery exemption and location are set before sign-in so that going online skips the
        // restrictions request that RestrictionsScreenTest follows.
        Shadows.shadowOf(app.getSystemService(android.os.PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Launch.signedIn(server.url(), phone, code);
        // The PaymentHost node's request code goes into the intent so the built activity binds to
        // that node, whose node is then kept as home.
        int main = NodeHost.app().nodes.entrySet().stream().filter(node -> node.getValue() instanceof PaymentHost).findFirst().get().getKey();
        DriverMainActivity screen = Robolectric.buildActivity(DriverMainActivity.class,
                new Intent(app, DriverMainActivity.class).putExtra(screens.ScreenNavigator.EXTRA_REQUEST_CODE, main)).setup().get();
        home = (PaymentHost) screen.node;
        // This is the same right-button tap that RestrictionsScreenTest follows to ONLINE.
        screen.findViewById(R.id.main_right_button).performClick();
    }

    /**
     * Finds the registered node of that fragment class whose offer id equals the ride, or returns
     * null while there is none yet, which lets idleUntil poll it.
     */
    private static OfferFragment offer(Class<? extends OfferFragment> screen, String ride) {
        return (OfferFragment) NodeHost.app().nodes.values().stream()
                .filter(node -> screen.isInstance(node) && ((offers.DriverOffer) ((OfferFragment) node).offer).id.value.equals(ride)).findFirst().orElse(null);
    }

    /** The driver's jobs, as the scheduled jobs list them: the job of this id has this status. */
    private boolean booked(String ride, OrderStatus status) {
        // Matches a job only when both its id and its status agree, so a job with this id but
        // another status gives false.
        return ((List<?>) home.session().vehicleStream.orderStream.state.orders.F()).stream()
                .anyMatch(job -> ((Order) job).getId().value.equals(ride) && ((Order) job).status() == status);
    }

    /** The scheduled jobs' list, opened from the main screen, once it shows a day's header and a job. */
    private RecyclerView scheduledJobs() throws InterruptedException {
        // Asks the home node to show the list, then builds that screen from its started intent.
        // Two children are awaited, the day's header at 0 and the job at 1, which is why the tests
        // click child 1.
        home.handleEvent(new DriverHomeEvent(DriverHomeAction.SHOW_SCHEDULED_JOBS, null));
        RecyclerView jobs = opened(DriverScheduledJobsActivity.class).findViewById(R.id.items_list);
        assertTrue(Launch.idleUntil(() -> jobs.getChildCount() == 2));
        return jobs;
    }

    @Test
    public void aPreorderSeenLaterIsListedAmongTheOffersAndTakenFromThere() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            // Skip keeps the preorder as an offer for later instead of taking it.
            preorderOffer(server).findViewById(R.id.skip).performClick();
            RecyclerView jobs = scheduledJobs();
            assertEquals("40 River Road", ((TextView) jobs.getChildAt(1).findViewById(R.id.order_pickup_text_view)).getText().toString());
            // Opened from there and left with back, it is not taken: still an offer, not accepted.
            jobs.getChildAt(1).performClick();
            // The controller is kept because the back press only asks the activity to finish.
            // Driving pause, stop and destroy through the controller runs the teardown before the
            // cache is read.
            ActivityController<DriverPreorderOfferActivity> left = started(DriverPreorderOfferActivity.class);
            left.get().onBackPressed();
            left.pause().stop().destroy();
            // The offer cache is reached through the preorder service that the session's provider
            // supplies, with a cast at each step.
            List<?> offers = ((OfferCache) ((PreorderService) home.session().vehicleStream.preorderServiceProvider.get()).repository.offerHub.holder).snapshot();
            assertEquals(1, offers.size());
            assertEquals(false, ((Offer) offers.get(0)).accepted);
            // Taken on its screen, it is the driver's assigned preorder.
            jobs.getChildAt(1).performClick();
            // A second click on the same row starts a fresh offer screen, built from the newest
            // matching intent.
            opened(DriverPreorderOfferActivity.class).findViewById(R.id.preorder_button).performClick();
            assertTrue(Launch.idleUntil(() -> booked("ride-3", OrderStatus.ASSIGNED)));
        }
    }

    @Test
    public void anAssignedPreorderShowsOnItsScreenWhoseTakeStartsIt() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            // This time the preorder is taken straight from its offer screen, so the row at 1 is
            // the assigned order and not the offer.
            preorderOffer(server).findViewById(R.id.preorder_button).performClick();
            assertTrue(Launch.idleUntil(() -> booked("ride-3", OrderStatus.ASSIGNED)));
            RecyclerView jobs = scheduledJobs();
            jobs.getChildAt(1).performClick();
            DriverAssignedPreorderActivity preorder = opened(DriverAssignedPreorderActivity.class);
            assertEquals("32 USD", ((TextView) preorder.findViewById(R.id.assigned_preorder_price)).getText().toString());
            assertEquals("Grand Hotel", ((TextView) preorder.findViewById(R.id.assigned_preorder_dropoff)).getText().toString());
            // Later leaves it; opened again, its Take starts it: the trip to its pickup is on its way.
            preorder.findViewById(R.id.skip).performClick();
            // Later only finishes the screen, and the same row can open a new one.
            assertTrue(preorder.isFinishing());
            jobs.getChildAt(1).performClick();
            opened(DriverAssignedPreorderActivity.class).findViewById(R.id.preorder_button).performClick();
            // A TaximeterContext node must exist and the driver's mode must be BUSY, both in the
            // same check.
            assertTrue(Launch.idleUntil(() -> NodeHost.app().nodes.values().stream().anyMatch(node -> node instanceof TaximeterContext)
                    && home.session().connectionMode == DriverStatus.BUSY));
        }
    }

    /** Signed in as +15550180 and online, the driver books the preorder offered first (pre-1) and keeps the next for later (pre-2). */
    private void bookOneKeepOne(SessionServer server) throws Exception {
        // This phone's driver is offered two preorders in turn: pre-1 is taken, and only after
        // that does pre-2 appear, which is skipped.
        online(server, "+15550180", "1800");
        assertTrue(Launch.idleUntil(() -> offer(SeeLaterOfferFragment.class, "pre-1") != null));
        opened(DriverPreorderOfferActivity.class).findViewById(R.id.preorder_button).performClick();
        assertTrue(Launch.idleUntil(() -> offer(SeeLaterOfferFragment.class, "pre-2") != null));
        opened(DriverPreorderOfferActivity.class).findViewById(R.id.skip).performClick();
        // The assignment of pre-1 is awaited last, after both offer screens have been handled.
        assertTrue(Launch.idleUntil(() -> booked("pre-1", OrderStatus.ASSIGNED)));
    }

    /**
     * Returns the first job row's pickup text (child 1, after the header), or null while the list
     * has fewer than two children. It runs inside idleUntil, so it must not throw.
     */
    private static String pickup(RecyclerView jobs) {
        return jobs.getChildCount() < 2 ? null : ((TextView) jobs.getChildAt(1).findViewById(R.id.order_pickup_text_view)).getText().toString();
    }

    @Test
    public void theFiltersChipsListOneKindOfJobsAndATapOnTheOtherSwitchesBack() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            bookOneKeepOne(server);
            home.handleEvent(new DriverHomeEvent(DriverHomeAction.SHOW_SCHEDULED_JOBS, null));
            DriverScheduledJobsActivity screen = opened(DriverScheduledJobsActivity.class);
            RecyclerView chips = screen.findViewById(R.id.chips_list);
            RecyclerView jobs = screen.findViewById(R.id.items_list);
            // Exactly two chips are expected, and the list starts on chip 0, which shows the
            // booked job's pickup; chip 1 shows the kept offer's pickup.
            assertTrue(Launch.idleUntil(() -> chips.getChildCount() == 2 && "8 Mill Lane".equals(pickup(jobs))));
            chips.getChildAt(1).performClick();
            assertTrue(Launch.idleUntil(() -> "3 Elm Court".equals(pickup(jobs))));
            // The offers list also holds just the header and one job.
            assertEquals(2, jobs.getChildCount());
            chips.getChildAt(0).performClick();
            assertTrue(Launch.idleUntil(() -> "8 Mill Lane".equals(pickup(jobs))));
        }
    }

    @Test
    public void aBookedPreorderIsCancelledFromItsScreenAfterTheWarningInTheDriversOwnWordsAndWithItsFee() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            bookOneKeepOne(server);
            scheduledJobs().getChildAt(1).performClick();
            DriverAssignedPreorderActivity preorder = opened(DriverAssignedPreorderActivity.class);
            // The location policy's dialog may be up from the sign-in (the location granted before it).
            android.app.AlertDialog before = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            preorder.findViewById(R.id.ride_fleet_lable).performClick();
            // The account's cancellations are many: warned first; gone on from the warning, a reason, then the fee.
            assertTrue(Launch.idleUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != before));
            android.app.AlertDialog warning = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            warning.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // The ride's three reasons, the last the driver's own words, typed in its dialog.
            assertTrue(Launch.idleUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != warning));
            // Item 2 is the last of the three reasons, which asks for free text in a dialog with a
            // text field.
            Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
            assertTrue(Launch.idleUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.text_field_input) != null));
            ((TextView) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.text_field_input)).setText("The car broke down");
            org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // The fee dialog's message is the fee itself, and its positive button agrees to the
            // fee and confirms the cancel.
            assertTrue(Launch.idleUntil(() -> "3 USD".equals(String.valueOf(Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage()))));
            org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // The wait ends on either condition, but the next assert requires that the screen
            // finished.
            assertTrue(Launch.idleUntil(() -> booked("pre-1", OrderStatus.CANCELLED_BY_DRIVER) || preorder.isFinishing()));
            assertTrue(preorder.isFinishing());
        }
    }

    @Test
    public void aBookedPreorderIsCancelledFromItsDetailsAsFromItsScreen() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            bookOneKeepOne(server);
            scheduledJobs().getChildAt(1).performClick();
            // The status image opens the order's details screen over the assigned preorder.
            opened(DriverAssignedPreorderActivity.class).findViewById(R.id.status_image).performClick();
            com.lanviren.taxi.driver.view.DriverRecentOrderActivity details = opened(com.lanviren.taxi.driver.view.DriverRecentOrderActivity.class);
            android.app.AlertDialog before = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            details.findViewById(R.id.recent_order_cancel).performClick();
            // Warned first, then the first of the ride's reasons, then its fee agreed to.
            assertTrue(Launch.idleUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != before));
            android.app.AlertDialog warning = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            // Only the details path checks the warning's text; the screen path above accepts any
            // new dialog.
            assertEquals("blockedForCancellations", String.valueOf(Shadows.shadowOf(warning).getMessage()));
            warning.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(Launch.idleUntil(() -> org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != warning));
            // Item 0, the first reason, leads straight to the fee dialog with no text field.
            Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            assertTrue(Launch.idleUntil(() -> "3 USD".equals(String.valueOf(Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage()))));
            org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // Cancelled on the server: no longer the driver's booked preorder, and its details close.
            assertTrue(Launch.idleUntil(() -> !booked("pre-1", OrderStatus.ASSIGNED) && details.isFinishing()));
        }
    }

    @Test
    public void aBookedOrderTheRiderCancelsSaysSoOnItsDetailsAndClosesItsScreen() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            online(server, "+15550180", "1800");
            assertTrue(Launch.idleUntil(() -> offer(SeeLaterOfferFragment.class, "pre-1") != null));
            // pre-1 is declined rather than kept, so only pre-2 ends up booked and listed.
            opened(DriverPreorderOfferActivity.class).findViewById(R.id.decline).performClick();
            assertTrue(Launch.idleUntil(() -> offer(SeeLaterOfferFragment.class, "pre-2") != null));
            opened(DriverPreorderOfferActivity.class).findViewById(R.id.preorder_button).performClick();
            assertTrue(Launch.idleUntil(() -> booked("pre-2", OrderStatus.ASSIGNED)));
            // The booked preorder's screen, and its details over it, when its rider cancels (15 s after the accept).
            scheduledJobs().getChildAt(1).performClick();
            DriverAssignedPreorderActivity preorder = opened(DriverAssignedPreorderActivity.class);
            preorder.findViewById(R.id.status_image).performClick();
            opened(com.lanviren.taxi.driver.view.DriverRecentOrderActivity.class);
            // The cancel is looked for among all shown dialogs, as an alert titled
            // clientCancelledText, because the details screen sits on top.
            assertTrue(Launch.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof android.app.AlertDialog
                    && "clientCancelledText".equals(String.valueOf(Shadows.shadowOf((android.app.AlertDialog) dialog).getTitle())))));
            // Nothing is left to take: the preorder's screen closed.
            assertTrue(preorder.isFinishing());
        }
    }

    @Test
    public void theRiderWhoWritesAfterTheAcceptMarksTheChatUnreadAndShowsApartFromTheDriverUntilRead() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            bookOneKeepOne(server);
            payments.ChatId chat = new payments.ChatId("pre-1");
            // The unread flag stream for this chat is looked up in the order streams and awaited
            // first, because it is null until registered.
            assertTrue(Launch.idleUntil(() -> home.session().vehicleStream.core.orderStreams.increment.get(chat) != null));
            io.reactivex.rxjava3.core.Observable<?> unread = (io.reactivex.rxjava3.core.Observable<?>) home.session().vehicleStream.core.orderStreams.increment.get(chat);
            // Before the chat is opened, the rider's message has made it unread.
            assertEquals(true, unread.blockingFirst());

            app.screen.factory.ScreenFactory factory = home.session().vehicleStream.config.screenFactory();
            // The order's pager is found in the order stream's cache by chat id and handed to the
            // switch task, whose chat screen is then built from its intent.
            orders.Pager order = (orders.Pager) ((streams.OrderStream) ((DriverComponents) home.session().driverState.get()).orderStream).repository.cache.find(chat);
            factory.open(home, new navigation.OrderSwitchTask(factory, order, 1), new app.screen.factory.ActivityNavigationConsumer(factory, 19)).test();
            com.lanviren.taxi.android.presentation.chat.ChatActivity screen = opened(com.lanviren.taxi.android.presentation.chat.ChatActivity.class);
            RecyclerView messages = screen.findViewById(R.id.compose_messages);
            // The one message, the rider's, is awaited before its text and layout direction are
            // read.
            assertTrue(Launch.idleUntil(() -> messages.getChildCount() == 1));
            // The rider's laid out as the other party's (left to right; the driver's own: MessagesPresenterTest).
            assertEquals("I have two big bags.", ((TextView) messages.getChildAt(0).findViewById(R.id.message_text)).getText().toString());
            assertEquals(android.view.View.LAYOUT_DIRECTION_LTR, messages.getChildAt(0).getLayoutDirection());
            // Once the chat has shown the message, the same flag stream gives false.
            assertEquals(false, unread.blockingFirst());
        }
    }

    @Test
    public void theScheduledJobsListTheirKindsAndAnAssignedPreorderWhichOpens() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            Launch.signedIn(server.url(), "+15550101", "1234");
            // A local home is found here because this test signs in without online(), which leaves
            // the field unset.
            PaymentHost home = (PaymentHost) NodeHost.app().nodes.values().stream().filter(node -> node instanceof PaymentHost).findFirst().get();
            // A preorder assigned to the driver (963 with its due time) is a scheduled job, and no trip yet.
            TripUpdateMessage preorder = new TripUpdateMessage();
            preorder.orderId = new payments.ChatId("ride-3");
            preorder.status = OrderStatus.ASSIGNED;
            preorder.pickup = "40 River Road";
            // The preorder is due two hours ahead, 7,200,000 ms from now.
            preorder.scheduledAt = System.currentTimeMillis() + 7_200_000L;
            // The update is pushed straight into the session's trip update subject, and the next
            // assert checks that it starts no screen.
            home.session().tripUpdateSubject.onNext(preorder);
            assertEquals(null, Shadows.shadowOf(app).getNextStartedActivity());
            home.handleEvent(new DriverHomeEvent(DriverHomeAction.SHOW_SCHEDULED_JOBS, null));
            Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
            DriverScheduledJobsActivity screen = Robolectric.buildActivity(DriverScheduledJobsActivity.class, opened).setup().get();
            // The presenter's controller state holds the header list, one row per job kind, with
            // orders first and then offers.
            OrdersComponent lists = (OrdersComponent) ((PreordersPresenter) screen.node).controller.state();
            List<?> kinds = lists.headerList.items;
            assertEquals(2, kinds.size());
            assertEquals(JobType.ORDER, ((ContentRow) kinds.get(0)).orderType);
            assertEquals(JobType.OFFER, ((ContentRow) kinds.get(1)).orderType);
            // Listed under its day, the preorder opens the assigned preorder's screen.
            RecyclerView jobs = screen.findViewById(R.id.items_list);
            assertTrue(Launch.idleUntil(() -> jobs.getChildCount() == 2));
            jobs.getChildAt(1).performClick();
            // Only the started intent's class is checked; the preorder screen itself is not built.
            assertEquals(DriverAssignedPreorderActivity.class.getName(), Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
