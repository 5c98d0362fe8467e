/*
 * Runs the payment supplier over a flow holding two processing payments and checks that only the
 * one its verifier reports as paid is marked processed, while the other ends up rejected.
 */
package app.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.payment.GooglePlayPayment;
import app.payment.PaymentFlow;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import payments.PaymentStatus;

@RunWith(RobolectricTestRunner.class)
public class PaymentSupplierTest {

    @Test
    public void onlyPaymentsVerifiedAsPaidAreMarkedProcessed() {
        // The verifier decides by order id prefix, so "paid-1" maps to PAID and "other-2" maps to
        // REJECTED, and each payment takes a different branch.
        PaymentFlow flow = new PaymentFlow(payment -> payment.orderId.startsWith("paid") ? PaymentStatus.PAID : PaymentStatus.REJECTED);
        GooglePlayPayment paid = new GooglePlayPayment("paid-1", PaymentStatus.PROCESSING);
        GooglePlayPayment rejected = new GooglePlayPayment("other-2", PaymentStatus.PROCESSING);
        flow.googlePlayPayments.add(paid);
        flow.googlePlayPayments.add(rejected);
        PaymentHost host = new PaymentHost(com.lanviren.taxi.driver.Launch.context());
        // The flow is set on the host before the supplier is built, because the supplier receives
        // only the host.
        host.paymentFlow = flow;

        ((bj.a_2) new PaymentSupplier(host, 2).get()).blockingAwait();

        assertTrue(paid.processed);
        assertFalse(rejected.processed);
        assertTrue(rejected.status == PaymentStatus.REJECTED);
    }
}
