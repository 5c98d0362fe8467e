package app.repository;

import app.store.WalletStore;
import payments.PaymentsApi;

/**
 * The driver's wallet: its accounts as the store holds them, and the wallet server's calls.
 */
public final class WalletRepository {
    public final PaymentsApi api;
    public final WalletStore walletStore;

    public WalletRepository(PaymentsApi api, WalletStore walletStore) {
        this.api = api;
        this.walletStore = walletStore;
    }
}
