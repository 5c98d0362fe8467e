package api;

import model.PromoRequest;

/**
 * The promos API: the banners the server has for the promo types asked for.
 */
public final class PromoApi extends Api {

    public PromoApi(Client client) {
        super(client);
    }

    /** Gives the server's banner list for the request's promo types. */
    public bj.t_2 fetchPromos(PromoRequest request) {
        return client.gateway.send(request);
    }
}
