package payoutdocuments;

/**
 * Marker for the screen that lists the documents a payout needs.
 */
public interface DriverPayoutDocumentsView {
}
