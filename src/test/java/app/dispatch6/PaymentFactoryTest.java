package app.dispatch6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import payments.AlipayRedirect;
import payments.CardBrand;
import payments.PaymentMethodType;
import selection.PaymentMethod;
import wallets.VisaCheckoutWallet;

@RunWith(RobolectricTestRunner.class)
public class PaymentFactoryTest {

    @Test
    public void alipayKeepsOnlyAnHttpsStripeReturnUrl() throws Exception {
        PaymentFactory factory = new PaymentFactory(24);
        AlipayRedirect kept = (AlipayRedirect) factory.parse(new JSONObject()
                .put("native_data", "return_url=https%3A%2F%2Fhooks.stripe.com%2Fdone")
                .put("url", "https://alipay.example/pay"));
        assertEquals("https://hooks.stripe.com/done", kept.getAuthCompleteUrl());
        AlipayRedirect dropped = (AlipayRedirect) factory.parse(new JSONObject()
                .put("native_data", "return_url=https%3A%2F%2Fnotstripe.com%2Fdone")
                .put("url", "https://alipay.example/pay"));
        assertNull(dropped.getAuthCompleteUrl());
    }

    @Test
    public void paymentMethodReadsTheDetailsStoredUnderItsType() throws Exception {
        JSONObject card = new JSONObject()
                .put("brand", "visa")
                .put("last4", "4242")
                .put("wallet", new JSONObject()
                        .put("type", "visa_checkout")
                        .put("dynamic_last4", "1111")
                        .put("visa_checkout", new JSONObject().put("name", "A. Driver")));
        PaymentMethod method = PaymentFactory.Companion.parsePaymentMethod(new JSONObject()
                .put("id", "pm_1").put("type", "card").put("card", card));
        assertEquals(PaymentMethodType.CARD, method.methodType);
        assertEquals(CardBrand.Visa, method.card.getBrand());
        VisaCheckoutWallet wallet = (VisaCheckoutWallet) method.card.getWallet();
        assertEquals("A. Driver", wallet.getName());
        assertEquals("1111", wallet.getDynamicLast4());

        PaymentMethod unknown = PaymentFactory.Companion.parsePaymentMethod(new JSONObject()
                .put("type", "sofort").put("card", card));
        assertEquals("sofort", unknown.type);
        assertNull(unknown.methodType);
        assertNull(unknown.card);
        assertTrue(!unknown.liveMode);
    }
}
