package app.offers;

/**
 * An offer shown to the driver; busy while a request about it is in flight.
 */
public final class OfferCard {
    public boolean busy;
}
