package app.data;

/**
 * Data read through the store it is made with.
 */
public final class CacheDataSource {
    public final app.cache.CacheStore store;

    public CacheDataSource(app.cache.CacheStore store) {
        this.store = store;
    }
}
