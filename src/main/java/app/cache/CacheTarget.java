package app.cache;

/**
 * A resource that the in-memory cache hands out and takes back.
 */
public interface CacheTarget {
}
