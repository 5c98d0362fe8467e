package app.paymentdata;

import app.model2.AmountRange;
import app.model2.PaymentMethod;

/**
 * What a saved payment method is and the amounts it allows.
 */
public final class MethodInfo {
    public final PaymentMethod method;
    public final AmountRange limits;

    public MethodInfo(PaymentMethod method, AmountRange limits) {
        this.method = method;
        this.limits = limits;
    }
}
