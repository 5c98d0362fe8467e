package accounts;

import payments.PaymentStore;

/**
 * Records an account's update in the registry with its mode (1 for an accepted account, 2 for
 * any other).
 */
public final class AccountUpdate implements Runnable {
    public final PaymentStore.Registry registry;
    public final Object account;
    public final int mode;

    public AccountUpdate(PaymentStore.Registry registry, Object account, int mode) {
        this.registry = registry;
        this.account = account;
        this.mode = mode;
    }

    @Override
    public void run() {
        synchronized (registry) {
            registry.modes.put(account, mode);
        }
    }
}
