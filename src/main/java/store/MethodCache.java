package store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The payment options of each account (methods.CachedPaymentMethod), by account id.
 */
public final class MethodCache {
    public final Map entries = new ConcurrentHashMap();
}
