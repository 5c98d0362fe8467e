package app.cards;

import java.util.List;

/**
 * The payment methods whose options are asked for.
 */
public final class PaymentMethodInput {
    public final List entries;

    public PaymentMethodInput(List entries) {
        this.entries = entries;
    }
}
