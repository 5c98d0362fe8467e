package domain;

/**
 * The outcome of setting up the driver's wallet: whether it worked, and the wallet it made.
 */
public final class WalletSetupResult {
    public final boolean success;
    public final Object wallet;

    public WalletSetupResult(boolean success, Object wallet) {
        this.success = success;
        this.wallet = wallet;
    }
}
