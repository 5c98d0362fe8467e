package app.payment;

import app.items.TripRef;

/**
 * A trip's payment, built from the entry its cache holds under the trip's details id.
 */
public final class PaymentItem {
    public final TripRef ref;
    public Object entry;

    public PaymentItem(TripRef ref) {
        this.ref = ref;
    }
}
