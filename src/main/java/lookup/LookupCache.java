package lookup;

/**
 * A cache of geocoding answers, kept in its store.
 */
public final class LookupCache {
    public final Object store;

    public LookupCache(Object store) {
        this.store = store;
    }
}
