package app.trips;

import java.util.List;

/**
 * What the end of a trip shows: whether and how it was paid (its payment status and the payment
 * types used), the rider's comment (null when there is none) and the trip's price (null when not
 * known).
 */
public final class TripSummary {
    public final int paymentStatus;
    public final List paymentTypes;
    public final String comment;
    public final payments.Money price;

    public TripSummary(int paymentStatus, List paymentTypes, String comment, payments.Money price) {
        this.paymentStatus = paymentStatus;
        this.paymentTypes = paymentTypes;
        this.comment = comment;
        this.price = price;
    }
}
