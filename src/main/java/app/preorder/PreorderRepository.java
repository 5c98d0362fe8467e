package app.preorder;

import api.OfferApi;
import app.core2.ResourceHub;
import app.offers.OfferCache;

/**
 * Where the driver's preorder offers are kept: the offer hub (holder the cache of the offers
 * waiting for an answer, sink the offers held after each change) and the API the answers go
 * through.
 */
public final class PreorderRepository {
    public final ResourceHub offerHub;
    public final OfferApi api;

    public PreorderRepository(OfferApi api) {
        this.api = api;
        this.offerHub = new ResourceHub(null, null, new Bj.h_2<Object>(), new OfferCache());
    }
}
