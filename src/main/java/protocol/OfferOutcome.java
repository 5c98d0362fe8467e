package protocol;

/**
 * How an offer sent to the driver ended.
 */
public enum OfferOutcome {
    OFFER_WIN,
    ANOTHER_WIN,
    ORDER_CANCELLED,
    DRIVER_REJECTED,
    UNASSIGNED_BY_DISPATCHER,
    ORDER_HAS_CHANGED
}
