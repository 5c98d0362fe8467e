package app.balance;

import app.store.WalletStore;

/**
 * The wallet accounts' balances as they change: the accounts held now, then each update.
 */
public final class BalanceSource {
    public final WalletStore store;

    public BalanceSource(WalletStore store) {
        this.store = store;
    }

    public bj.m_2 observe() {
        return store.loader.load(store.cache.values());
    }
}
