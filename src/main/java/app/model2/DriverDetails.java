package app.model2;

/**
 * A driver's details as the server sent them.
 */
public final class DriverDetails {
    /** Where the review of the driver's payout details stands. */
    public ApprovalStatus payoutReviewStatus;
}
