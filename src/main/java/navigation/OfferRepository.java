package navigation;

import api.OfferApi;

/**
 * The offers made to the driver, as the server holds them: the API the decisions go through.
 */
public final class OfferRepository {
    public final OfferApi api;

    public OfferRepository(OfferApi api) {
        this.api = api;
    }
}
