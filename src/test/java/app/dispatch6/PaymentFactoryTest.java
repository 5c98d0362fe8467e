/*
 * Tests PaymentFactory across kinds and its Companion parser. Kind 24 parses a redirect and keeps
 * its return URL only under a rule. The Companion reads payment method details from the JSON
 * object named by "type". Kind 10 gives an EditTextPreference summary and assembles a StaySnapshot
 * from an array of ride inputs. Unknown method types keep their raw type and read no details.
 */
package app.dispatch6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.preference.EditTextPreference;

import java.util.Arrays;

import levels.Level;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import payments.AlipayRedirect;
import payments.CardBrand;
import payments.PaymentMethodType;
import rides.AmbientState;
import rides.EventTiming;
import rides.MobileData;
import rides.MobileEvent;
import rides.MobileSource;
import rides.MoveInfo;
import rides.Stay;
import selection.PaymentMethod;
import snapshots.MobileSnapshot;
import snapshots.StaySnapshot;
import wallets.VisaCheckoutWallet;

@RunWith(RobolectricTestRunner.class)
public class PaymentFactoryTest {

    @Test
    public void alipayKeepsOnlyAnHttpsStripeReturnUrl() throws Exception {
        // native_data is URL-encoded; its return_url is decoded and kept only when it is https on
        // hooks.stripe.com.
        PaymentFactory factory = new PaymentFactory(24);
        AlipayRedirect kept = (AlipayRedirect) factory.parse(new JSONObject()
                .put("native_data", "return_url=https%3A%2F%2Fhooks.stripe.com%2Fdone")
                .put("url", "https://alipay.example/pay"));
        assertEquals("https://hooks.stripe.com/done", kept.getAuthCompleteUrl());
        AlipayRedirect dropped = (AlipayRedirect) factory.parse(new JSONObject()
                .put("native_data", "return_url=https%3A%2F%2Fnotstripe.com%2Fdone")
                .put("url", "https://alipay.example/pay"));
        // An https URL on any other host is dropped, leaving the auth-complete URL null.
        assertNull(dropped.getAuthCompleteUrl());
    }

    @Test
    public void paymentMethodReadsTheDetailsStoredUnderItsType() throws Exception {
        // The wallet's details sit under a key equal to its own "type" value, here
        // "visa_checkout".
        JSONObject card = new JSONObject()
                .put("brand", "visa")
                .put("last4", "4242")
                .put("wallet", new JSONObject()
                        .put("type", "visa_checkout")
                        .put("dynamic_last4", "1111")
                        .put("visa_checkout", new JSONObject().put("name", "A. Driver")));
        PaymentMethod method = PaymentFactory.Companion.parsePaymentMethod(new JSONObject()
                .put("id", "pm_1").put("type", "card").put("card", card));
        // "card" maps to PaymentMethodType.CARD, and "visa" to CardBrand.Visa.
        assertEquals(PaymentMethodType.CARD, method.methodType);
        assertEquals(CardBrand.Visa, method.card.getBrand());
        VisaCheckoutWallet wallet = (VisaCheckoutWallet) method.card.getWallet();
        assertEquals("A. Driver", wallet.getName());
        assertEquals("1111", wallet.getDynamicLast4());
        // For "upi" the vpa is read from the object under "upi".
        assertEquals("driver@bank", PaymentFactory.Companion.parsePaymentMethod(new JSONObject()
                .put("type", "upi").put("upi", new JSONObject().put("vpa", "driver@bank"))).upi);

        // An unrecognised type is kept as a raw string, and the "card" object is ignored even
        // though it is present.
        PaymentMethod unknown = PaymentFactory.Companion.parsePaymentMethod(new JSONObject()
                .put("type", "sofort").put("card", card));
        assertEquals("sofort", unknown.type);
        assertNull(unknown.methodType);
        assertNull(unknown.card);
        // liveMode is false when the JSON gives no value for it.
        assertTrue(!unknown.liveMode);
    }

    @Test
    public void summaryAsksForTextOnlyWhileItIsEmpty() {
        EditTextPreference preference = new EditTextPreference(RuntimeEnvironment.getApplication());
        PaymentFactory factory = new PaymentFactory(10);
        // While the text is empty the summary is "Required"; once text is set it is null.
        assertEquals("Required", factory.provideSummary(preference).toString());
        preference.setText("abc");
        assertNull(factory.provideSummary(preference));
    }

    /**
     * One day in milliseconds; the snapshot's day values are times divided by this.
     */
    private static final long DAY = 86_400_000L;

    /**
     * Builds a mobile whose MoveInfo has the given time, level 1 and the value 3 that turns up as
     * the taxi state of an unmatched mobile.
     */
    private static MobileData mobile(Integer id, String key, MobileSource source, long time) {
        return new MobileData(id, key, source, new MoveInfo(time, new Level(1), 3, null, null), 1.0, 2.0, 3.0, null, true);
    }

    @Test
    public void closedStayFillsTheMatchedMobileAndAnExternalMobileGoesApart() {
        MobileData external = mobile(99, "x", MobileSource.EXTERNAL, 0L);
        Level stayLevel = new Level(4);
        // The stay is keyed "k7", so it matches mobile 7. It carries time 5 × DAY, taxi state 8,
        // its own level and the external mobile.
        Stay closed = new Stay("k7", 5 * DAY, 8, stayLevel, external);
        MobileEvent event = new MobileEvent(Arrays.asList(mobile(7, "k7", MobileSource.PASSENGER_APP, 2 * DAY), mobile(8, "k8", MobileSource.PASSENGER_APP, 3 * DAY)));
        // Kind 10 takes an Object[] in a fixed order: event, ambient state, timing, then a float.
        StaySnapshot snapshot = (StaySnapshot) new PaymentFactory(10).apply(new Object[] {
                event, new AmbientState(100L, closed, null, 12), new EventTiming(1L, 2L, "UTC", 1L), 0.5f});

        // The focused id is 7, the mobile whose key equals the stay's key.
        assertEquals(Integer.valueOf(7), snapshot.getFocusedMobileId());
        // The active minute comes from the AmbientState's last argument, 12.
        assertEquals(Integer.valueOf(12), snapshot.getActiveMinute());
        MobileSnapshot matched = snapshot.getMobiles().get(0);
        assertEquals(stayLevel, matched.getLevel());
        // The matched mobile takes the stay's data: day 5 × DAY / DAY = 5, taxi state 8 and the
        // stay's external mobile. Its passenger mobile is null.
        assertEquals(5L, matched.getDay());
        assertEquals(8, matched.getTaxiState());
        assertEquals(external, matched.getExternalMobile());
        assertNull(matched.getPassengerMobile());
        MobileSnapshot other = snapshot.getMobiles().get(1);
        // The unmatched mobile keeps its own values: day 3 × DAY / DAY = 3 and taxi state 3, with
        // no external mobile.
        assertEquals(3L, other.getDay());
        assertEquals(3, other.getTaxiState());
        assertNull(other.getExternalMobile());
    }
}
