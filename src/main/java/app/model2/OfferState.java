package app.model2;

/**
 * Whether an offer can still be taken: an EXPIRED one is dropped from the offers shown.
 */
public enum OfferState {
    ACTIVE,
    EXPIRED
}
