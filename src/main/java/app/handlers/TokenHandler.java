package app.handlers;

import java.util.Optional;

import app.booking.PickupGroup;
import app.cards.PaymentCard;
import app.core.PaymentGateway;
import app.reactive.AsyncResult;
import payments.ChatId;
import payments.LocationRequest;

/**
 * Picks the card a token is asked for (kind 2): the card found with its code, or, with none, the
 * card of the id asked for, without a code.
 */
public final class TokenHandler implements ej.h_2 {
    public final PaymentGateway gateway;
    public final ChatId cardId;
    public final PickupGroup group;
    public final LocationRequest amount;
    public final int kind;

    public TokenHandler(PaymentGateway gateway, ChatId cardId, PickupGroup group, LocationRequest amount, int kind) {
        this.gateway = gateway;
        this.cardId = cardId;
        this.group = group;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public Object apply(Object found) {
        return AsyncResult.just(((Optional<PaymentCard>) found).orElseGet(() -> new PaymentCard(cardId, null)));
    }
}
