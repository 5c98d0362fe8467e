package app.model2;

import java.util.List;

import payments.ChargeKind;

/**
 * The fees a payment is charged: the kind of charge they apply to and their rates
 * (payments.FeeRate), summed over the amount.
 */
public final class FeeSchedule {
    public final ChargeKind type;
    public final List items;

    public FeeSchedule(ChargeKind type, List items) {
        this.type = type;
        this.items = items;
    }
}
