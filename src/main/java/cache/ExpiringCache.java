package cache;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map whose entries each carry an absolute expiry time in milliseconds. Readers call
 * evictExpired(now) before looking in items, so an expired entry is never served.
 */
public final class ExpiringCache {
    public final LinkedHashMap<Object, Object> items = new LinkedHashMap<>();
    public final HashMap<Object, Long> expiresAt = new HashMap<>();

    public synchronized void put(Object key, long expiresAtMillis, Object value) {
        items.put(key, value);
        expiresAt.put(key, expiresAtMillis);
    }

    /**
     * Drops every entry whose expiry is at or before now.
     */
    public synchronized void evictExpired(long nowMillis) {
        Iterator<Map.Entry<Object, Long>> it = expiresAt.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Object, Long> entry = it.next();
            if (entry.getValue() <= nowMillis) {
                items.remove(entry.getKey());
                it.remove();
            }
        }
    }
}
