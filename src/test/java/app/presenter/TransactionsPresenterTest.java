/*
 * Signs in against a local session server, opens the transaction history through the screen
 * factory, reads the amounts the list shows and opens one transaction's details. rows walks the
 * view tree depth first and keeps every text view whose text contains " USD". amounts strips each
 * kept text up to its last double space. Older transactions load as the list shows its last row,
 * so the test idles until three amounts appear.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.android.presentation.TransactionsActivity;
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import sessionserver.SessionServer;

/** The wallet's transaction history: the account's newest transactions, older ones as the list asks, and one's details. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsPresenterTest {
    /** The list's rows, as the screen shows them: month headers, then each transaction's date and amount. */
    private static List<TextView> rows(View view, List<TextView> found) {
        // Children are visited in index order, so the found rows follow the order of the view
        // tree.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows(((ViewGroup) view).getChildAt(i), found);
            }
        } else if (view instanceof TextView && ((TextView) view).getText().toString().contains(" USD")) {
            found.add((TextView) view);
        }
        return found;
    }

    private static List<String> amounts(TransactionsActivity screen) {
        List<String> amounts = new ArrayList<>();
        // The greedy pattern removes everything up to the last two spaces, so "label  -12.50 USD"
        // becomes "-12.50 USD". Text without a double space stays whole.
        rows(screen.getWindow().getDecorView(), new ArrayList<>()).forEach(row -> amounts.add(row.getText().toString().replaceAll(".*  ", "")));
        return amounts;
    }

    @Test
    public void theHistoryShowsTheAccountsTransactionsPageByPageAndOneOpensItsDetails() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            ScreenFactory screens = Launch.signedIn(server.url(), "+15550101", "1234").getSessionPresenter().vehicleStream.config.screenFactory();
            // Drops the starts recorded during sign-in, so the next started activity is the
            // history.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            screens.open(null, new MainScreenSupplier(screens, 2), new ActivityNavigationConsumer(screens, 6)).test();
            TransactionsActivity history = Robolectric.buildActivity(TransactionsActivity.class,
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            // The newest generation came with the sign-in; its last row shown, the list asks the server for the one before, shown once.
            assertTrue(Launch.idleUntil(() -> amounts(history).size() == 3));
            // Newest first: +20, -12.50 and +50, the same three amounts the wallet balance of
            // 57.50 is made from.
            assertEquals(List.of("+20 USD", "-12.50 USD", "+50 USD"), amounts(history));

            // The rows are collected again so the click reaches the current view; index 1 is the
            // -12.50 row.
            rows(history.getWindow().getDecorView(), new ArrayList<>()).get(1).performClick();
            TransactionDetailsActivity details = Robolectric.buildActivity(TransactionDetailsActivity.class,
                    Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
            assertEquals("-12.50 USD", ((TextView) details.findViewById(R.id.transaction_details_info)).getText().toString());
            // The details text begins with the commission line for order 1001, followed by a
            // newline.
            assertTrue(((TextView) details.findViewById(R.id.transaction_details_text)).getText().toString().startsWith("Commission, order 1001\n"));
            // The primary button closes the details screen.
            details.findViewById(R.id.transaction_details_primary).performClick();
            assertTrue(details.isFinishing());
        }
    }
}
