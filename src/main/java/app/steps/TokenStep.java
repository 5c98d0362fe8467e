package app.steps;

import app.booking.PickupGroup;
import app.cards.PaymentCard;
import app.cards.PaymentOptions;
import app.convert.Converters;
import app.core.PaymentGateway;
import app.model2.PaymentMethod;
import app.reactive.AsyncResult;
import payments.ChatId;
import payments.LocationRequest;

/**
 * Asks for the card's token (kind 2): a card payment of the amount is requested through the
 * ride's card option for that amount, naming the card. With no such option it fails.
 */
public final class TokenStep implements ej.h_2 {
    public final PaymentGateway gateway;
    public final ChatId cardId;
    public final PickupGroup group;
    public final LocationRequest amount;
    public final String cvv;
    public final int kind;

    public TokenStep(PaymentGateway gateway, ChatId cardId, PickupGroup group, LocationRequest amount, String cvv, int kind) {
        this.gateway = gateway;
        this.cardId = cardId;
        this.group = group;
        this.amount = amount;
        this.cvv = cvv;
        this.kind = kind;
    }

    @Override
    public Object apply(Object card) {
        for (Object option : group.optionsFor(PaymentMethod.BY_CARD)) {
            PaymentOptions options = (PaymentOptions) option;
            if (amount.equals(options.amount)) {
                PaymentOptions.Request request = new PaymentOptions.Request(PaymentMethod.BY_CARD, Converters.convert(amount.amount), (PaymentCard) card);
                return AsyncResult.of(options.channel.send(request));
            }
        }
        return AsyncResult.of(io.reactivex.rxjava3.core.Single.error(new IllegalStateException("No card payment option for " + amount)));
    }
}
