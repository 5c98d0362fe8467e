package app.trips;

import java.util.List;

/**
 * What the end of a trip shows: whether and how it was paid (its payment status and the payment
 * types used), and the rider's comment (null when there is none).
 */
public final class TripSummary {
    public final int paymentStatus;
    public final List paymentTypes;
    public final String comment;

    public TripSummary(int paymentStatus, List paymentTypes, String comment) {
        this.paymentStatus = paymentStatus;
        this.paymentTypes = paymentTypes;
        this.comment = comment;
    }
}
