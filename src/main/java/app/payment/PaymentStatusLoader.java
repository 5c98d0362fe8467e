package app.payment;

import java.util.ArrayList;

/**
 * Loads payments of a flow, by kind. Kind 1: the Google Play payments it knows.
 */
public final class PaymentStatusLoader implements ej.h_2 {
    public final PaymentFlow flow;
    public final int kind;

    public PaymentStatusLoader(PaymentFlow flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public Object apply(Object host) {
        return bj.h_2.j(new ArrayList<>(flow.googlePlayPayments));
    }
}
