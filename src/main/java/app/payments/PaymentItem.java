package app.payments;

import payments.Address2;
import payments.LatLng2;

/**
 * A payment taken at a place: where, and the contact address there.
 */
public final class PaymentItem {
    public final LatLng2 location;
    public final Address2 contact;

    public PaymentItem(LatLng2 location, Address2 contact) {
        this.location = location;
        this.contact = contact;
    }
}
