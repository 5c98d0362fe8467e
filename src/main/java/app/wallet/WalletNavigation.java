package app.wallet;

/**
 * A request to open the wallet with its arguments.
 */
public final class WalletNavigation {
    public final WalletArgs args;

    public WalletNavigation(WalletArgs args) {
        this.args = args;
    }
}
