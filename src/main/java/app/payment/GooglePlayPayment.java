package app.payment;

import payments.PaymentStatus;

/**
 * A payment made through Google Play: the order it paid, its status as last verified, and whether
 * the app has processed it.
 */
public final class GooglePlayPayment {
    public final String orderId;
    public PaymentStatus status;
    public boolean processed;

    public GooglePlayPayment(String orderId, PaymentStatus status) {
        this.orderId = orderId;
        this.status = status;
    }
}
