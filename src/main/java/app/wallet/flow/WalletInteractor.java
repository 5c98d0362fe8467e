package app.wallet.flow;

import app.repository.WalletRepository;

/**
 * What a wallet screen loads its account through.
 */
public final class WalletInteractor {
    private final WalletRepository repository;

    public WalletInteractor(WalletRepository repository) {
        this.repository = repository;
    }

    public WalletRepository repository() {
        return repository;
    }
}
