/*
 * Drives a credit transfer against a local session server. A signed-in driver opens the recipient
 * search from the wallet, types phone numbers, and the test reads the presenter's commands to see
 * the results and the empty placeholder. Picking a found recipient starts the send screen, where
 * send is enabled only for a positive amount and a send ends in a success or error status.
 * Commands from both presenters go as "action=payload" strings into one shared list, which the
 * helpers scan for the latest value.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.commands.ContactSearchEvent;
import app.commands.TransferEvent;
import app.recipients.Recipient;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.RunnerTask;
import app.screen.factory.ScreenFactory;
import app.ui.event.RecipientSearchAction;
import app.ui.event.RecipientSearchEvent;
import app.onboarding.OnboardingController;
import android.widget.EditText;
import payments.ChatId;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.account.transfer.DriverRecipientSearchActivity;
import com.lanviren.taxi.driver.view.account.transfer.DriverSendCreditActivity;
import common.BaseEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import sessionserver.SessionServer;

/** Sending credit: the recipient is searched by phone on the server, the amount is checked before it can go, and it moves. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSearchPresenterTest {
    /**
     * Every command emitted by the search and send presenters, in order, kept in one list so that
     * last() can see commands from both screens.
     */
    private final List<String> shown = new ArrayList<>();

    /**
     * Each call consumes the next started intent, so it has to be read right after the action that
     * launched it.
     */
    private static Intent started() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Keeps overwriting while it scans, so the newest matching line wins, and returns null if no
     * line matches. For example, "SHOW_PROGRESS=false" yields "false", because the cut is at the
     * enum name's length plus one for the equals sign.
     */
    private String last(Enum command) {
        String found = null;
        for (String line : shown) {
            if (line.startsWith(command + "=")) {
                found = line.substring(command.name().length() + 1);
            }
        }
        return found;
    }

    /**
     * Waits until the presenter holds exactly this text and the latest progress flag is false, so
     * the asserts that follow read this search's results and not an earlier one's.
     */
    private void type(DriverRecipientSearchActivity screen, String phone) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.recipient_search_chip)).setText(phone);
        Launch.idleUntil(() -> phone.equals(((PhoneSearchPresenter) screen.node).searchText) && "false".equals(last(ContactSearchEvent.SHOW_PROGRESS)));
    }

    /**
     * Selecting the recipient makes the search start the send screen, which is built from that
     * started intent. Its presenter's commands join the shared list so that transfer statuses can
     * be read with last().
     */
    private DriverSendCreditActivity send(PhoneSearchPresenter search, Recipient recipient) {
        search.handleEvent(new RecipientSearchEvent(RecipientSearchAction.SELECT_RECIPIENT, recipient));
        DriverSendCreditActivity screen = Robolectric.buildActivity(DriverSendCreditActivity.class, started()).setup().get();
        ((SendPresenter) screen.node).commands.subscribe(command -> shown.add(((BaseEvent) command).action + "=" + ((BaseEvent) command).payload));
        return screen;
    }

    @Test
    public void aPhoneInTheServersDataFindsItsDriverWhoGetsTheAmountSentAnUnknownPhoneNobodyAndAnUnknownDriverIsRefused() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            OnboardingController flow = Launch.signedIn(server.url(), "+15550101", "1234");
            ScreenFactory screens = flow.getSessionPresenter().vehicleStream.config.screenFactory();
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            // The wallet's transfer opens the search for the recipient.
            screens.open(null, new MainScreenSupplier(screens, 22), new RunnerTask(screens, 22)).test();
            DriverRecipientSearchActivity screen = Robolectric.buildActivity(DriverRecipientSearchActivity.class, started()).setup().get();
            PhoneSearchPresenter search = (PhoneSearchPresenter) screen.node;
            search.commands.subscribe(command -> shown.add(((BaseEvent) command).action + "=" + ((BaseEvent) command).payload));

            type(screen, "+15550199");
            // An unknown phone gives an empty recipients list, printed as "[]", and shows the
            // placeholder.
            assertEquals("[]", last(ContactSearchEvent.SHOW_RECIPIENTS));
            assertEquals("true", last(ContactSearchEvent.SHOW_EMPTY_LIST_PLACEHOLDER));

            type(screen, "+15550102");
            assertEquals("false", last(ContactSearchEvent.SHOW_EMPTY_LIST_PLACEHOLDER));
            // This subscriber collects only recipient lists, and only from searches typed after it
            // subscribes. Changing the text to another number and back makes the second number be
            // searched again while it listens.
            List<Recipient> found = new ArrayList<>();
            search.commands.filter(command -> ((BaseEvent) command).action == ContactSearchEvent.SHOW_RECIPIENTS)
                    .subscribe(command -> found.addAll((List<Recipient>) ((BaseEvent) command).payload));
            type(screen, "+15550101");
            type(screen, "+15550102");
            assertEquals("driver-2", found.get(0).chatId.value);
            assertEquals("Bob Stone", found.get(0).title);

            // Picked, the recipient's transfer screen opens; sending waits for an amount above zero, and moves it.
            DriverSendCreditActivity transfer = send(search, found.get(0));
            EditText amount = transfer.findViewById(R.id.send_credit_amount_input);
            // A zero amount leaves send disabled, and a positive amount enables it.
            amount.setText("0");
            assertFalse(transfer.findViewById(R.id.send_credit_send).isEnabled());
            amount.setText("10");
            assertTrue(transfer.findViewById(R.id.send_credit_send).isEnabled());
            transfer.findViewById(R.id.send_credit_send).performClick();
            assertTrue(Launch.idleUntil(() -> last(TransferEvent.SHOW_SUCCESS_STATUS) != null));
            assertFalse(transfer.findViewById(R.id.send_credit_send).isEnabled());
            assertEquals("LocationRequest(amount=4750, currency=USD)", String.valueOf(flow.getSessionPresenter().lastLocationFix));

            // A driver the server does not know is refused, and the transfer screen says so.
            DriverSendCreditActivity unknown = send(search, new Recipient(new ChatId("driver-9"), "Nobody", "+15550199"));
            ((EditText) unknown.findViewById(R.id.send_credit_amount_input)).setText("5");
            unknown.findViewById(R.id.send_credit_send).performClick();
            // A refused transfer is reported through the error status, with the payload "FAILED".
            assertTrue(Launch.idleUntil(() -> "FAILED".equals(last(TransferEvent.SHOW_ERROR_STATUS))));
            // This is the same string as after the successful send, so the refused transfer left
            // lastLocationFix unchanged.
            assertEquals("LocationRequest(amount=4750, currency=USD)", String.valueOf(flow.getSessionPresenter().lastLocationFix));
        }
    }
}
