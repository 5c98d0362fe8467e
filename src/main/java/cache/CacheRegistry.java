package cache;

import java.util.HashMap;

/**
 * The session's caches: the shared store of cached values, and the named caches registered
 * beside it. Clearing the session's state empties both.
 */
public final class CacheRegistry {
    public final HashMap<Object, Object> store = new HashMap<>();
    public final HashMap<String, LimitedCache> caches = new HashMap<>();
}
