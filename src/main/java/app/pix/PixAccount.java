package app.pix;

/**
 * A Pix account the wallet is topped up through, by its Pix key.
 */
public final class PixAccount {
    public final String key;

    public PixAccount(String key) {
        this.key = key;
    }
}
