/*
 * Drives the signed-in app end to end against a local SessionServer through the wallet's top-up
 * flow for methods that need an account form. Each test opens the form of one method, picked by
 * its label, and checks field validation errors; two of them then continue into the top-up screen
 * and the payment and account screens it opens. Each started intent is taken from Robolectric's
 * shadow application and built into a real activity by next, and Launch.idleUntil polls until
 * asynchronous data has arrived.
 */
package app.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import app.screen.factory.ActivityNavigationConsumer;
import app.screen.factory.MainScreenSupplier;
import app.screen.factory.ScreenFactory;
import com.lanviren.taxi.android.presentation.SelectTopUpMethodActivity;
import com.lanviren.taxi.android.presentation.flocash.FlocashPaymentActivity;
import com.lanviren.taxi.android.presentation.flocash.PaymentAccountDetailsActivity;
import com.lanviren.taxi.android.presentation.pix.PaymentWithCodeActivity;
import com.lanviren.taxi.android.presentation.topup.AccountFormActivity;
import com.lanviren.taxi.android.presentation.topup.TopUpActivity;
import com.lanviren.taxi.android.presentation.view.RegionPickerActivity;
import com.lanviren.taxi.driver.Launch;
import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.design.customviews.TextField;
import com.lanviren.taxi.driver.view.account.DriverCreditInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import sessionserver.SessionServer;

/**
 * The top-up methods the server's data gives +15550150 (MTN, Orange Money, Fawry, SmartRahal): each
 * picked among the methods opens its form, which refuses a wrong field and sets the account up
 * before the top-up opens with it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFormTopUpTest {
    @Test
    public void theMtnFormRefusesABlankPhoneTakesAPickedRegionAndItsTopUpShowsTheAccountTheFlocashInstructionsAndTheAccountsDetails() throws Exception {
        // try-with-resources stops the server even when an assertion fails.
        try (SessionServer server = new SessionServer(0)) {
            AccountFormActivity form = form(server, "MTN Mobile Money");
            // The form's title and name field are filled from the account's data before any input.
            assertEquals("Top up with MTN Mobile Money", text(form, R.id.account_form_title));
            assertEquals("Eve", text(form, R.id.account_form_name));
            EditText phone = form.findViewById(R.id.account_form_phone);
            // Continuing with the phone blank sets phoneRequired as that field's error.
            form.findViewById(R.id.account_form_continue).performClick();
            assertEquals("phoneRequired", String.valueOf(phone.getError()));

            form.findViewById(R.id.account_form_region).performClick();
            // Tapping the region field starts the picker, whose list of three regions loads
            // asynchronously.
            ViewGroup regions = next(RegionPickerActivity.class).findViewById(R.id.region_picker_list);
            assertTrue(Launch.idleUntil(() -> regions.getChildCount() == 3));
            assertEquals("Ghana  +233", ((TextView) regions.getChildAt(0)).getText().toString());
            // Picking the second row sends its dialling code back into the form's region code
            // field.
            regions.getChildAt(1).performClick();
            assertTrue(Launch.idleUntil(() -> "+237".equals(text(form, R.id.account_form_region_code))));
            phone.setText("677123456");
            form.findViewById(R.id.account_form_continue).performClick();

            TopUpActivity topUp = next(TopUpActivity.class);
            // The top-up screen shows the holder's name with the region code joined directly to
            // the typed number.
            assertTrue(Launch.idleUntil(() -> "Eve Mensah, +237677123456".equals(text(topUp, R.id.top_up_method))));
            ((EditText) topUp.findViewById(R.id.top_up_amount)).setText("20");
            // With an amount of 20 the message button opens the instructions screen, whose HTML
            // text arrives asynchronously; finishing it returns to the top-up screen.
            topUp.findViewById(R.id.top_up_message).performClick();
            FlocashPaymentActivity instructions = next(FlocashPaymentActivity.class);
            assertTrue(Launch.idleUntil(() -> text(instructions, R.id.flocash_html_text).length() > 0));
            instructions.finish();

            // Tapping the method opens the account details, filled with the same holder, the full
            // number and the provider.
            topUp.findViewById(R.id.top_up_method).performClick();
            PaymentAccountDetailsActivity details = next(PaymentAccountDetailsActivity.class);
            assertTrue(Launch.idleUntil(() -> "Eve Mensah".contentEquals(((TextField) details.findViewById(R.id.holder_chip)).editText.getText())));
            assertEquals("+237677123456", ((TextField) details.findViewById(R.id.number_chip)).editText.getText().toString());
            assertEquals("Flocash", ((TextField) details.findViewById(R.id.provider_chip)).editText.getText().toString());
        }
    }

    @Test
    public void theFawryFormRefusesAnInvalidEmailAndItsTopUpShowsItsAccountAndTheCodeToPay() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            AccountFormActivity form = form(server, "Fawry");
            EditText email = form.findViewById(R.id.account_form_email);
            // An address without a domain part must be refused; the phone is filled so only the
            // email can fail.
            email.setText("eve@");
            ((EditText) form.findViewById(R.id.account_form_phone)).setText("1001234567");
            form.findViewById(R.id.account_form_continue).performClick();
            assertEquals("invalidValueMessage", String.valueOf(email.getError()));
            email.setText("eve.mensah@example.com");
            form.findViewById(R.id.account_form_continue).performClick();

            TopUpActivity topUp = next(TopUpActivity.class);
            assertTrue(Launch.idleUntil(() -> text(topUp, R.id.top_up_method).length() > 0));
            ((EditText) topUp.findViewById(R.id.top_up_amount)).setText("20");
            topUp.findViewById(R.id.top_up_message).performClick();
            PaymentWithCodeActivity code = next(PaymentWithCodeActivity.class);
            assertTrue(Launch.idleUntil(() -> text(code, R.id.payment_code_text).length() > 0));
            // The code screen shows the entered 20 with two decimals and the currency.
            assertEquals("20.00 USD", text(code, R.id.payment_code_amount));
        }
    }

    @Test
    public void theSmartRahalFormRefusesAnInvalidPhone() throws Exception {
        try (SessionServer server = new SessionServer(0)) {
            AccountFormActivity form = form(server, "Rahal");
            EditText phone = form.findViewById(R.id.account_form_phone);
            // A two-digit phone is refused, and a well-formed one clears the error as soon as it
            // is typed, without another click.
            phone.setText("12");
            form.findViewById(R.id.account_form_continue).performClick();
            assertEquals("invalidValueMessage", String.valueOf(phone.getError()));
            phone.setText("912345678");
            assertNull(phone.getError());
        }
    }

    /** Signed in as +15550150, the form of the method picked among the wallet's top-up methods. */
    private static AccountFormActivity form(SessionServer server, String method) throws InterruptedException {
        // Signs in, opens the main screen through the session's screen factory and walks from the
        // credit screen to the list of top-up methods.
        ScreenFactory screens = Launch.signedIn(server.url(), "+15550150", "5150").getSessionPresenter().vehicleStream.config.screenFactory();
        // Clearing queued intents first means next returns only screens started from here on, not
        // ones left over from sign-in.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        screens.open(null, new MainScreenSupplier(screens, 23), new ActivityNavigationConsumer(screens, 3)).test();
        next(DriverCreditInfoActivity.class).findViewById(R.id.credit_action).performClick();
        ViewGroup methods = next(SelectTopUpMethodActivity.class).findViewById(R.id.top_up_subscription_info);
        // Once loaded the list holds four methods for this account; the loop clicks each row whose
        // label equals the given text.
        assertTrue(Launch.idleUntil(() -> methods.getChildCount() == 4));
        for (int i = 0; i < methods.getChildCount(); i++) {
            if (((TextView) methods.getChildAt(i)).getText().toString().equals(method)) {
                methods.getChildAt(i).performClick();
            }
        }
        AccountFormActivity form = next(AccountFormActivity.class);
        // The form counts as ready once its region code field has been filled.
        assertTrue(Launch.idleUntil(() -> text(form, R.id.account_form_region_code).length() > 0));
        return form;
    }

    /**
     * Reads a TextView's text by id from the given screen.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Waits until an activity start is queued, then builds and sets up the real activity from that
     * intent, so the returned screen is created and resumed.
     */
    private static <T extends Activity> T next(Class<T> screen) throws InterruptedException {
        assertTrue(Launch.idleUntil(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        return Robolectric.buildActivity(screen, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }
}
