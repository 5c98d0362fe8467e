/*
 * Pairs a PaymentMethod with a text string, both fixed when the object is built.
 */
package app.events;

import app.model2.PaymentMethod;

public final class PendingPayment {
    public final PaymentMethod paymentMethod;
    public final String text;

    public PendingPayment(PaymentMethod paymentMethod, String text) {
        this.paymentMethod = paymentMethod;
        this.text = text;
    }
}
