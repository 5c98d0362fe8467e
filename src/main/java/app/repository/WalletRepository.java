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

    /** The account's wallet as the server gives it for the amount asked for (null: none). */
    public io.reactivex.rxjava3.core.Single<Object> load(payments.ResourceId account, app.model2.PaymentValue amount) {
        java.util.Map<String, Object> params = new java.util.HashMap<>();
        params.put("account", account.value);
        params.put("amount", amount);
        return api.call("wallet.load", params);
    }
}
