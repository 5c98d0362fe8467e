package app.cards;

import app.model2.PaymentMethod;
import app.model2.PaymentValue;
import app.reactive.AsyncResult;
import payments.LocationRequest;
import transport.RequestChannel;

/**
 * A payment option offered for an amount: payments by it are requested over its channel, and the
 * server answers each with the payment (a payments.Payment).
 */
public final class PaymentOptions {
    public final LocationRequest amount;
    public final RequestChannel channel;

    public PaymentOptions(LocationRequest amount, RequestChannel channel) {
        this.amount = amount;
        this.channel = channel;
    }

    /** A payment of the value by the method; a card payment names the card (with its code). */
    public static final class Request {
        public final PaymentMethod method;
        public final PaymentValue value;
        public final PaymentCard card;

        public Request(PaymentMethod method, PaymentValue value, PaymentCard card) {
            this.method = method;
            this.value = value;
            this.card = card;
        }
    }

    public AsyncResult request(PaymentMethod method, PaymentValue value) {
        return AsyncResult.of(channel.send(new Request(method, value, null)));
    }
}
