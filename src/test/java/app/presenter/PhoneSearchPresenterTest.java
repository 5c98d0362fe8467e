package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.commands.ContactSearchEvent;
import app.commands.TransferEvent;
import app.dispatch8.NodeHost;
import app.recipients.Recipient;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.RunnerTask;
import app.screen.factory.ScreenFactory;
import app.ui.event.RecipientSearchAction;
import app.ui.event.RecipientSearchEvent;
import app.ui.event.TransferDetailsAction;
import app.ui.event.TransferDetailsEvent;
import com.lanviren.taxi.design.customviews.TextField;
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
import screens.ScreenNavigator;
import sessionserver.SessionServer;

/** Sending credit: the recipient is searched by phone on the server, then the amount is checked before it can go. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSearchPresenterTest {
    private final List<String> shown = new ArrayList<>();

    private static Intent started() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private String last(Enum command) {
        String found = null;
        for (String line : shown) {
            if (line.startsWith(command + "=")) {
                found = line.substring(command.name().length() + 1);
            }
        }
        return found;
    }

    private void type(DriverRecipientSearchActivity screen, String phone) throws InterruptedException {
        ((TextField) screen.findViewById(R.id.recipient_search_chip)).editText.setText(phone);
        Launch.idleUntil(() -> phone.equals(((PhoneSearchPresenter) screen.node).searchText) && "false".equals(last(ContactSearchEvent.SHOW_PROGRESS)));
    }

    @Test
    public void aPhoneInTheServersDataFindsItsDriverAnUnknownOneNobodyAndOnlyAPositiveAmountCanBeSent() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            ScreenFactory screens = Launch.signedIn(server.url(), "+15550101", "1234").getSessionPresenter().vehicleStream.config.screenFactory();
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            // The wallet's transfer opens the search for the recipient.
            screens.open(null, new MainScreenSupplier(screens, 22), new RunnerTask(screens, 22)).test();
            DriverRecipientSearchActivity screen = Robolectric.buildActivity(DriverRecipientSearchActivity.class, started()).setup().get();
            PhoneSearchPresenter search = (PhoneSearchPresenter) screen.node;
            search.commands.subscribe(command -> shown.add(((BaseEvent) command).action + "=" + ((BaseEvent) command).payload));

            type(screen, "+15550199");
            assertEquals("[]", last(ContactSearchEvent.SHOW_RECIPIENTS));
            assertEquals("true", last(ContactSearchEvent.SHOW_EMPTY_LIST_PLACEHOLDER));

            type(screen, "+15550102");
            assertEquals("false", last(ContactSearchEvent.SHOW_EMPTY_LIST_PLACEHOLDER));
            List<Recipient> found = new ArrayList<>();
            search.commands.filter(command -> ((BaseEvent) command).action == ContactSearchEvent.SHOW_RECIPIENTS)
                    .subscribe(command -> found.addAll((List<Recipient>) ((BaseEvent) command).payload));
            type(screen, "+15550101");
            type(screen, "+15550102");
            assertEquals("driver-2", found.get(0).chatId.value);
            assertEquals("Bob Stone", found.get(0).title);

            // Picked, the recipient's transfer screen opens; sending waits for an amount above zero.
            search.handleEvent(new RecipientSearchEvent(RecipientSearchAction.SELECT_RECIPIENT, found.get(0)));
            Intent transfer = started();
            assertEquals(DriverSendCreditActivity.class.getName(), transfer.getComponent().getClassName());
            SendPresenter send = (SendPresenter) NodeHost.app().nodes.get(transfer.getIntExtra(ScreenNavigator.EXTRA_REQUEST_CODE, 0));
            send.commands.subscribe(command -> shown.add(((BaseEvent) command).action + "=" + ((BaseEvent) command).payload));
            send.onStart();
            assertEquals(payments.CurrencyCode.USD, send.currency);
            assertEquals("false", last(TransferEvent.ENABLE_SEND));
            send.handleEvent(new TransferDetailsEvent(TransferDetailsAction.CHANGE_AMOUNT, 0L));
            assertEquals("false", last(TransferEvent.ENABLE_SEND));
            send.handleEvent(new TransferDetailsEvent(TransferDetailsAction.CHANGE_AMOUNT, 1500L));
            assertEquals("true", last(TransferEvent.ENABLE_SEND));
            send.handleEvent(new TransferDetailsEvent(TransferDetailsAction.CHANGE_AMOUNT, null));
            assertEquals("false", last(TransferEvent.ENABLE_SEND));
            assertTrue(send.isActive());
        }
    }
}
