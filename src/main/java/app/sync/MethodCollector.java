package app.sync;

import app.model2.ApplePayRequest;
import billing.PayClient;

/**
 * Takes the answer of a native Apple Pay session: the incoming request goes on with the session's
 * answer as its details, paid by the incoming request's own method with the flow's key.
 */
public final class MethodCollector implements ej.h_2 {
    public final PayClient client;
    public final ApplePayRequest flowRequest;
    public final ApplePayRequest request;

    public MethodCollector(PayClient client, ApplePayRequest flowRequest, ApplePayRequest request) {
        this.client = client;
        this.flowRequest = flowRequest;
        this.request = request;
    }

    @Override
    public Object apply(Object answer) {
        ApplePayRequest paid = new ApplePayRequest();
        paid.method = request.method;
        paid.stripeKey = flowRequest.stripeKey;
        paid.details = answer;
        return paid;
    }
}
