package app.offers;

import app.jobs.Offer;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The preorder offers waiting for the driver's answer, by id, in the order they came.
 */
public final class OfferCache {
    private final LinkedHashMap<Object, Offer> offers = new LinkedHashMap<>();

    /** Keeps the offer, replacing the one with its id. */
    public synchronized void put(Offer offer) {
        offers.put(offer.getId(), offer);
    }

    public synchronized void remove(Offer offer) {
        offers.remove(offer.getId());
    }

    /** The offers held now, as a list of their own. */
    public synchronized ArrayList snapshot() {
        return new ArrayList<>(offers.values());
    }
}
