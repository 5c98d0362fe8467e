package app.cache;

/**
 * The disk store a CacheStore writes through; the same contract as storage.DiskCache.
 */
public interface DiskCache extends storage.DiskCache {
}
