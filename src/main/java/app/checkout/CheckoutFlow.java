package app.checkout;

/**
 * What builds the wallet's checkout links for the payment gateway; the gateway calls nothing on it.
 */
public interface CheckoutFlow {
}
