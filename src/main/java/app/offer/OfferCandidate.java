package app.offer;

/**
 * An offer that may be picked; the first of a collection of them is taken.
 */
public final class OfferCandidate {
}
