package caching;

import cache.CacheRegistry;

/**
 * Holds the session's cache registry.
 */
public final class CacheManager {
    public final CacheRegistry registry = new CacheRegistry();
}
