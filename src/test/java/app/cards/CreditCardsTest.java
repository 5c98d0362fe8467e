/*
 * Robolectric tests that sign a driver in against a local SessionServer, open the main screen, and
 * walk from the credit info screen through the top-up screen to the saved card list. Each screen
 * comes from next, which waits for the intent queued by the previous click and sets up that
 * activity from it, so the clicks and calls to next must keep this order. The first test adds a
 * card while toggling PaymentProvider's static paid flag, then swipes a row away. The second reads
 * the row labels, drags a pending row, and picks a card for the top-up.
 */
package app.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity;
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity;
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
import org.robolectric.shadows.ShadowDialog;
import payments.PaymentProvider;
import sessionserver.SessionServer;

/** The saved cards, reached from the top-up's card: one added through the payment provider, one swiped away deleted on the server. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardsTest {
    @Test
    public void aCardIsAddedOnceTheProviderTakesItAndASwipedCardIsDeletedOnTheServer() throws Exception {
        // Try-with-resources closes the server when the test ends, even when an assertion throws.
        try (SessionServer server = new SessionServer(0)) {
            // Signs in against the local server and takes the ScreenFactory from the session's
            // config, which every later screen is opened through.
            ScreenFactory screens = Launch.signedIn(server.url(), "+15550101", "1234").getSessionPresenter().vehicleStream.config.screenFactory();
            // Intents queued during sign-in are dropped so the first next call sees only the
            // screens started by the flow below.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            // test() subscribes to what open returns, which starts the navigation to the first
            // screen.
            screens.open(null, new MainScreenSupplier(screens, 23), new ActivityNavigationConsumer(screens, 3)).test();
            // Each click queues the next screen's intent, and next waits for it and builds that
            // activity.
            next(DriverCreditInfoActivity.class).findViewById(R.id.credit_action).performClick();
            next(TopUpActivity.class).findViewById(R.id.top_up_method).performClick();
            CreditCardsActivity cards = next(CreditCardsActivity.class);
            RecyclerView list = cards.findViewById(R.id.credit_cards_list);
            // The list's first row is a TextView holding the saved card's label.
            assertEquals("* 4242", ((TextView) list.getChildAt(0)).getText().toString());

            // The form asks for the camera before a scan, refuses a short number, and shows the provider's refusal.
            cards.findViewById(R.id.credit_cards_add).performClick();
            AddCreditCardActivity form = next(AddCreditCardActivity.class);
            form.findViewById(R.id.card_form_scan_card).performClick();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Cancelling keeps the dialog from staying over the form for the steps that follow.
            ShadowDialog.getLatestDialog().cancel();
            // A number too short for a card says so once the field is left.
            EditText number = form.findViewById(R.id.card_form_number);
            number.requestFocus();
            number.setText("4242");
            // Moving focus to the expiry field is the act of leaving the number field, and the
            // error is read right after it.
            form.findViewById(R.id.card_form_expiry).requestFocus();
            assertEquals("cardNumberError", String.valueOf(number.getError()));
            number.setText("");
            // With the number emptied, pressing add still puts an error on the field, so the
            // submit runs its own check and does not rely only on focus changes.
            form.findViewById(R.id.card_form_add_card).performClick();
            assertNotNull(((EditText) form.findViewById(R.id.card_form_number)).getError());
            ((EditText) form.findViewById(R.id.card_form_number)).setText("4242 4242 4242 4242");
            ((EditText) form.findViewById(R.id.card_form_expiry)).setText("12/29");
            ((EditText) form.findViewById(R.id.card_form_cvv)).setText("123");
            form.findViewById(R.id.card_form_add_card).performClick();
            // With the paid flag still false, the provider refuses, and idleUntil polls until the
            // form's last content child reads cardNotAdded.
            assertTrue(Launch.idleUntil(() -> "cardNotAdded".equals(lastText(form))));
            // A refusal leaves the form open with its input, so the same click can be retried.
            assertFalse(form.isFinishing());
            // Turning the flag on makes the same submit succeed. The flag is static, which is why
            // finally resets it.
            PaymentProvider.setPaid(true);
            form.findViewById(R.id.card_form_add_card).performClick();
            assertTrue(Launch.idleUntil(form::isFinishing));
            // After the form finishes, the card list shows the cardAdded bar.
            assertEquals("cardAdded", lastText(cards));

            // Swiped away, the card goes once the server has deleted it.
            View row = list.getChildAt(0);
            // DOWN at x=400 and then UP at x=0 100 ms later is a 400 px leftward swipe on the
            // first row.
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 400, 1, 0));
            row.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 0, 1, 0));
            // The row goes only after the server has deleted the card, so the check polls until
            // the list is empty.
            assertTrue(Launch.idleUntil(() -> list.getChildCount() == 0));
        } finally {
            // The flag is reset even when the test fails, so later tests start with the provider
            // refusing.
            PaymentProvider.setPaid(false);
        }
    }

    @Test
    public void theRowsMarkExpiredAndPendingCardsAPendingOneStaysWhenSwipedAndIsNotPickedAndAPickedCardPaysTheTopUp() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            ScreenFactory screens = Launch.signedIn(server.url(), "+15550160", "6060").getSessionPresenter().vehicleStream.config.screenFactory();
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            screens.open(null, new MainScreenSupplier(screens, 23), new ActivityNavigationConsumer(screens, 3)).test();
            next(DriverCreditInfoActivity.class).findViewById(R.id.credit_action).performClick();
            TopUpActivity topUp = next(TopUpActivity.class);
            TextView method = topUp.findViewById(R.id.top_up_method);
            // Before the list is opened, the method field already shows the current card, 1111.
            assertEquals("* 1111", method.getText().toString());
            method.performClick();
            CreditCardsActivity cards = next(CreditCardsActivity.class);
            RecyclerView list = cards.findViewById(R.id.credit_cards_list);
            String[] rows = new String[list.getChildCount()];
            for (int i = 0; i < rows.length; i++) {
                rows[i] = ((TextView) list.getChildAt(i)).getText().toString();
            }
            // Rows come in list order, and expired and pending cards get their state after two
            // spaces.
            assertEquals(java.util.List.of("* 1111", "* 2222", "* 3333  Expired", "* 4444  Pending"), java.util.List.of(rows));

            // The pending card can't be removed: swiped past half its width, it stops there and stays; tapped, it isn't picked.
            View pending = list.getChildAt(3);
            int width = pending.getWidth();
            pending.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, width - 1, 1, 0));
            pending.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, width / 4, 1, 0));
            // For a row 1000 px wide, the drag from 999 to 250 asks for 749 px, yet the
            // translation stops at -500, half the width. The 1 px tolerance covers integer
            // division on odd widths.
            assertEquals(-width / 2, pending.getTranslationX(), 1f);
            pending.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 0, 1, 0));
            // On release the pending row springs back to zero instead of being removed.
            assertEquals(0f, pending.getTranslationX(), 0f);
            // Tapped before 2222, the pending card is passed over: 2222 is the card picked.
            pending.performClick();
            list.getChildAt(1).performClick();
            assertTrue(Launch.idleUntil(cards::isFinishing));
            // Picking row 1 finishes the list, and the top-up's method text changes to 2222.
            assertEquals("* 2222", method.getText().toString());
        }
    }

    private static <T extends Activity> T next(Class<T> screen) throws InterruptedException {
        // peekNextStartedActivity only looks, so this poll leaves the intent queued.
        assertTrue(Launch.idleUntil(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // screen in click order. setup runs the activity through create, start and resume.
        return Robolectric.buildActivity(screen, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /** The text of the bar a screen's snackbar shows in, at the bottom of its content. */
    private static String lastText(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // When content has no children, getChildAt(-1) gives null, the instanceof check fails, and
        // null is returned, which the equals checks in idleUntil treat as not yet matched.
        View last = content.getChildAt(content.getChildCount() - 1);
        return last instanceof TextView ? ((TextView) last).getText().toString() : null;
    }
}
