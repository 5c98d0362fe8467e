package payments;

/**
 * The body of a GoPay wallet payment request: where the wallet sends the driver back.
 */
public final class WalletRequest {
    public String returnUrl;
}
