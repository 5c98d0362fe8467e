package caching;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A screen's cache of recently used values by key: past its capacity, the least recently used
 * entry is dropped.
 */
public final class Cache extends LinkedHashMap<Object, Object> {
    public final int capacity;

    public Cache(int capacity) {
        super(16, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > capacity;
    }
}
