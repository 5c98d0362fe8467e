package domain;

/**
 * One wallet of the driver, kept per chat id in wallets.WalletItems.
 */
public final class WalletItem {
}
