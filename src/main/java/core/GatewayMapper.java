/*
 * Builds a new request from the stored one, keeping its wallet, order, options and scope but
 * taking the chosen payment method; the stored request is left as it was.
 */
package core;

import app.core.PaymentGateway;
import app.model2.PaymentMethod;
import checkout.PaymentRequest;

/**
 * Kind 1: the request with the payment method chosen, as a Maybe.
 */
public final class GatewayMapper implements ej.h_2 {
    public final int kind;
    public final PaymentGateway gateway;
    public final PaymentRequest request;

    public GatewayMapper(int kind, PaymentGateway gateway, PaymentRequest request) {
        this.kind = kind;
        this.gateway = gateway;
        this.request = request;
    }

    @Override
    public Object apply(Object chosen) {
        PaymentRequest req = this.request;
        // The chosen value must be a PaymentMethod, or the cast throws ClassCastException.
        return bj.h_2.j(new PaymentRequest(req.walletId, req.orderId, req.options, (PaymentMethod) chosen, req.scope));
    }
}
