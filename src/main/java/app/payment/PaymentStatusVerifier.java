package app.payment;

import java.util.List;

/**
 * Verifies payments through the flow's check, by kind. Kind 4: each payment's status is updated
 * to the verified one.
 */
public final class PaymentStatusVerifier implements ej.h_2 {
    public final PaymentFlow flow;
    public final int kind;

    public PaymentStatusVerifier(PaymentFlow flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public Object apply(Object payments) {
        for (Object item : (List<?>) payments) {
            GooglePlayPayment payment = (GooglePlayPayment) item;
            payment.status = flow.verifier.apply(payment);
        }
        return bj.h_2.j(payments);
    }
}
