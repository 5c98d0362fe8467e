package app.cache;

import app.base.CacheKey;

/**
 * Told when a resource leaves the set of active entries and may be kept or recycled.
 */
public interface EvictionListener {
    void onEntryReleased(CacheKey key, CacheResult result);
}
