package store;

import methods.CachedPaymentMethod;

/**
 * Kind 2 writes an account's payment options to the method cache, under the account's id.
 */
public final class CacheTask implements ej.a_2 {
    public final int kind;
    public final MethodCache cache;
    public final CachedPaymentMethod method;

    public CacheTask(int kind, MethodCache cache, CachedPaymentMethod method) {
        this.kind = kind;
        this.cache = cache;
        this.method = method;
    }

    @Override
    public void run() {
        cache.entries.put(method.accountId, method);
    }
}
