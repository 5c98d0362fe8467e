package api;

import io.reactivex.rxjava3.core.Completable;
import payments.ChatId;

/**
 * The offers API: what the driver decides on an offer made to them.
 */
public final class OfferApi extends Api {

    public OfferApi(Client client) {
        super(client);
    }

    /** Turns the offer down; completes once the server has answered. */
    public Completable dismiss(ChatId offerId) {
        return client.gateway.send(new Dismissal(offerId)).ignoreElement();
    }

    /** The request that turns an offer down. */
    public static final class Dismissal {
        public final ChatId offerId;

        public Dismissal(ChatId offerId) {
            this.offerId = offerId;
        }
    }
}
