package app.core;

import app.dispatch3.WalletTopUpException;
import app.reactive.AsyncResult;
import payments.Payment;

/**
 * Checks the server's answer to a payment request (kind 1 Pix, 3 Fawry): a payment answered with
 * errors fails with them, any other goes on.
 */
public final class PaymentResponseMapper implements ej.h_2 {
    public final PaymentGateway gateway;
    public final int kind;

    public PaymentResponseMapper(PaymentGateway gateway, int kind) {
        this.gateway = gateway;
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        Payment payment = (Payment) answer;
        if (payment.errors != null && !payment.errors.isEmpty()) {
            return AsyncResult.of(io.reactivex.rxjava3.core.Single.error(new WalletTopUpException("Payment by " + payment.method + " failed", payment.errors)));
        }
        return AsyncResult.just(payment);
    }
}
