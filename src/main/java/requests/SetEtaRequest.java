package requests;

import api.OfferApi;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Supplier;
import payments.ChatId;

/**
 * Sends the driver's ETA for an offer when it is asked for: the request, which completes once the
 * server has answered.
 */
public final class SetEtaRequest implements Supplier<CompletableSource> {
    public final OfferApi api;
    public final ChatId offerId;
    public final long eta;

    public SetEtaRequest(OfferApi api, ChatId offerId, long eta) {
        this.api = api;
        this.offerId = offerId;
        this.eta = eta;
    }

    @Override
    public CompletableSource get() {
        return api.setEta(offerId, eta);
    }
}
