package cache;

import java.util.HashMap;

/**
 * The notification contents read so far, by status; cleared when they may be stale.
 */
public final class NotificationContentCache {
    public final HashMap<Object, Object> contents;

    public NotificationContentCache(int initialCapacity) {
        this.contents = new HashMap<>(initialCapacity);
    }
}
