package app.cache;

import app.base.CacheKey;

/**
 * A resource handed out by the cache, with the key it is stored under and the listener told when
 * it is released.
 */
public final class CacheResult {
    public final CacheTarget target;
    public final boolean isCacheable;
    public final boolean isRecyclable;
    public final CacheKey key;
    public final EvictionListener listener;

    public CacheResult(CacheTarget target, boolean isCacheable, boolean isRecyclable, CacheKey key, EvictionListener listener) {
        this.target = target;
        this.isCacheable = isCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }
}
