package app.model2;

/**
 * A top-up to pay with a wallet method: the method, the payment's details (on the native Apple
 * Pay path, the session's answer once it has one) and the Stripe key the Stripe path pays with.
 */
public final class ApplePayRequest {
    public PaymentMethod method;
    public Object details;
    public String stripeKey;
}
