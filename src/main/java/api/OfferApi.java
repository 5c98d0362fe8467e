package api;

import io.reactivex.rxjava3.core.Completable;
import payments.ChatId;

/**
 * The offers API: what the driver decides on an offer made to them, and the ETA they give it.
 */
public final class OfferApi extends Api {

    public OfferApi(Client client) {
        super(client);
    }

    /** Turns the offer down; completes once the server has answered. */
    public Completable dismiss(ChatId offerId) {
        return client.gateway.send(new Dismissal(offerId)).ignoreElement();
    }

    /** Takes the offer; the Single gives the server's answer. */
    public bj.t_2 accept(ChatId offerId) {
        return client.gateway.send(new Acceptance(offerId));
    }

    /** Sets the driver's ETA to the offer's pickup; completes once the server has answered. */
    public Completable setEta(ChatId offerId, long eta) {
        return client.gateway.send(new EtaUpdate(offerId, eta)).ignoreElement();
    }

    /** The request that sets the driver's ETA to an offer's pickup. */
    public static final class EtaUpdate {
        public final ChatId offerId;
        public final long eta;

        public EtaUpdate(ChatId offerId, long eta) {
            this.offerId = offerId;
            this.eta = eta;
        }
    }

    /** The request that takes an offer. */
    public static final class Acceptance {
        public final ChatId offerId;

        public Acceptance(ChatId offerId) {
            this.offerId = offerId;
        }
    }

    /** The request that turns an offer down. */
    public static final class Dismissal {
        public final ChatId offerId;

        public Dismissal(ChatId offerId) {
            this.offerId = offerId;
        }
    }
}
