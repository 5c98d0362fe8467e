package payments;

/**
 * A record the app caches, known by its key.
 */
public final class CacheRecord {
    public final String key;

    public CacheRecord(String key) {
        this.key = key;
    }
}
