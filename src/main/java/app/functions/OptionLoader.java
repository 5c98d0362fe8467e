package app.functions;

import app.booking.PickupGroup;
import app.cards.PaymentMethodInput;
import app.core.PaymentGateway;
import app.reactive.AsyncStream;

/**
 * Loads the payment options the ride offers for a payment method of the input (kind 6).
 */
public final class OptionLoader implements ej.h_2 {
    public final PaymentGateway gateway;
    public final PickupGroup group;
    public final PaymentMethodInput input;
    public final int kind;

    public OptionLoader(PaymentGateway gateway, PickupGroup group, PaymentMethodInput input, int kind) {
        this.gateway = gateway;
        this.group = group;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public Object apply(Object method) {
        return AsyncStream.from(group.optionsFor(method));
    }
}
