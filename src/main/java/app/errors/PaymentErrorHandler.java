package app.errors;

import app.payment.PaymentFlow;
import io.reactivex.rxjava3.core.Maybe;

/**
 * The step after a payment request: an answer that is an error fails the flow with it, any other
 * answer goes on (kind 1 after card selection, kind 2 after a top-up).
 */
public final class PaymentErrorHandler implements ej.h_2 {
    public final PaymentFlow flow;
    public final int kind;

    public PaymentErrorHandler(PaymentFlow flow, int kind) {
        this.flow = flow;
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        return answer instanceof Throwable ? Maybe.error((Throwable) answer) : Maybe.just(answer);
    }
}
