package requests;

import api.OfferApi;
import io.reactivex.rxjava3.functions.Action;
import payments.ChatId;

/**
 * Sends the driver's ETA for an offer; run returns once the server has answered.
 */
public final class SetEtaRequest implements Action {
    public final OfferApi api;
    public final ChatId offerId;
    public final long eta;

    public SetEtaRequest(OfferApi api, ChatId offerId, long eta) {
        this.api = api;
        this.offerId = offerId;
        this.eta = eta;
    }

    @Override
    public void run() {
        api.setEta(offerId, eta).blockingAwait();
    }
}
