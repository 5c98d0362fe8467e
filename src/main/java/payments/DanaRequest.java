package payments;

/**
 * The body of a Dana e-wallet payment request: where the wallet sends the driver back.
 */
public final class DanaRequest {
    public String returnUrl;
}
