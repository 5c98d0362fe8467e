/*
 * Maps an offer to true while it is not expired at the fixed time now, and to false once it is;
 * OfferTracker sorts offers by this value.
 */
package app.driver.core;

import offermodel.Offer;

import java.util.function.Function;

public final class ExpiryPredicate implements Function {

    public final long now;

    public ExpiryPredicate(long now) {
        this.now = now;
    }

    @Override
    public final Object apply(Object offer) {
        return !((Offer) offer).isExpired(this.now);
    }
}
