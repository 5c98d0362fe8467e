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

    /**
     * Sets the driver's ETA to the offer's pickup, given in milliseconds (the offer screen's time,
     * as ActionRouter 19 makes it of the minutes typed); it goes out in seconds, as the offer (918)
     * gives it. Completes once the server has answered.
     */
    public Completable setEta(ChatId offerId, long eta) {
        return client.gateway.send(new EtaUpdate(offerId, eta / 1000L)).ignoreElement();
    }

    /** The request that sets the driver's ETA (seconds) to an offer's pickup. */
    public static final class EtaUpdate extends Request {
        public static final int ID = 9603;

        public EtaUpdate() {
            super(ID, null, 0L);
        }

        public EtaUpdate(ChatId offerId, long eta) {
            super(ID, offerId, eta);
        }
    }

    /** The request that takes an offer. */
    public static final class Acceptance extends Request {
        public static final int ID = 9601;

        public Acceptance() {
            super(ID, null, 0L);
        }

        public Acceptance(ChatId offerId) {
            super(ID, offerId, 0L);
        }
    }

    /** The request that turns an offer down. */
    public static final class Dismissal extends Request {
        public static final int ID = 9602;

        public Dismissal() {
            super(ID, null, 0L);
        }

        public Dismissal(ChatId offerId) {
            super(ID, offerId, 0L);
        }
    }

    /**
     * A decision on an offer as a wire message: the offer (its order's id) and the value it carries
     * (the ETA). The ids and field tags are this project's.
     */
    public abstract static class Request implements protocol.Message {
        public final int id;
        public ChatId offerId;
        public long eta;

        protected Request(int id, ChatId offerId, long eta) {
            this.id = id;
            this.offerId = offerId;
            this.eta = eta;
        }

        @Override
        public boolean readField(protocol.Reader input, protocol.RegistryBase registry, int tag) throws java.io.IOException {
            switch (tag) {
                case 2: offerId = new ChatId(input.readString()); return true;
                case 3: eta = input.readInt64(); return true;
                default: return false;
            }
        }

        @Override
        public void appendTo(text.TextBuilder content, app.logging.LogConfig config) {
            content.append(getClass().getSimpleName()).append("{offerId=").append(String.valueOf(offerId)).append("}");
        }

        @Override
        public boolean isInitialized() {
            return true;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public void writeTo(wire.Binder output, boolean simple, Class clazz) throws java.io.IOException {
            output.writeHeader(1, id);
            if (offerId != null) output.writeString(2, offerId.value);
            if (eta != 0L) output.writeInt64(3, eta);
        }
    }
}
