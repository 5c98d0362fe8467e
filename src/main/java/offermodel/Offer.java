package offermodel;

/**
 * An order offered to the driver, as the offer queue (OfferTracker) picks it: the order it is for,
 * whether its accept window has closed, and its place among the offers (app.places.PlaceSource).
 * offers.DriverOffer is the offer the session holds and its screens show.
 */
public interface Offer extends app.places.PlaceSource {
    payments.ChatId getOrderId();

    boolean isExpired(long now);
}
