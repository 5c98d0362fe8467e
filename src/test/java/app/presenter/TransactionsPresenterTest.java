package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import app.dispatch8.NodeHost;
import app.events.MessageFilter;
import app.events.TransactionsAction;
import app.events.TransactionsEvent;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import common.BaseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import screens.ScreenNavigator;
import sessionserver.SessionServer;
import transactions.TransactionsEventType;
import wallet.TransactionItem;

/** The wallet's transaction history: the account's newest transactions, older ones as the list asks, and one's details. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsPresenterTest {
    private final List<List<String>> shown = new ArrayList<>();

    @Test
    public void theHistoryShowsTheAccountsTransactionsPageByPageAndOneOpensItsDetails() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            ScreenFactory screens = Launch.signedIn(server.url(), "+15550101", "1234").getSessionPresenter().vehicleStream.config.screenFactory();
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            screens.open(null, new MainScreenSupplier(screens, 2), new ActivityNavigationConsumer(screens, 6)).test();
            Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            TransactionsPresenter history = (TransactionsPresenter) NodeHost.app().nodes.get(opened.getIntExtra(ScreenNavigator.EXTRA_REQUEST_CODE, 0));
            List<TransactionItem> items = new ArrayList<>();
            history.commands.filter(command -> ((BaseEvent) command).action == TransactionsAction.SHOW_TRANSACTIONS).subscribe(command -> {
                items.clear();
                ((TreeMap<Object, List<TransactionItem>>) ((MessageFilter) ((BaseEvent) command).payload).filters).values().forEach(items::addAll);
                List<String> notes = new ArrayList<>();
                items.forEach(item -> notes.add(item.type + " " + item.amount.amount));
                shown.add(notes);
            });
            history.onStart();
            // The newest generation came with the sign-in; the end of the list asks the server for the one before.
            assertEquals(List.of("TOP_UP 2000"), shown.get(0));
            history.handleEvent(new TransactionsEvent(TransactionsEventType.SHOW_MORE, null));
            assertTrue(Launch.idleUntil(() -> shown.get(shown.size() - 1).size() == 3));
            assertEquals(List.of("TOP_UP 2000", "PAYMENT 1250", "TOP_UP 5000"), shown.get(shown.size() - 1));

            TransactionItem commission = items.get(1);
            history.handleEvent(new TransactionsEvent(TransactionsEventType.SELECT_TRANSACTION, commission));
            TransactionDetailsActivity details = Robolectric.buildActivity(TransactionDetailsActivity.class,
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            assertEquals("-12.50 USD", ((TextView) details.findViewById(R.id.transaction_details_info)).getText().toString());
            assertTrue(((TextView) details.findViewById(R.id.transaction_details_text)).getText().toString().startsWith("Commission, order 1001\n"));
            details.findViewById(R.id.transaction_details_primary).performClick();
            assertTrue(details.isFinishing());
        }
    }
}
