package app.tasks;

import store.MethodCache;

/**
 * The accounts' payment options as last loaded, kept in its cache.
 */
public final class PaymentMethodRepository {
    public final MethodCache cache;

    public PaymentMethodRepository(MethodCache cache) {
        this.cache = cache;
    }
}
