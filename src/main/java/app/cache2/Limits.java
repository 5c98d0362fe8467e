package app.cache2;

/**
 * Supplies a version and an expiry in milliseconds for a cache key.
 */
public interface Limits {

    int getVersion();

    long getExpiryMillis();

    /** The version the cached values have now. */
    default int current() {
        return getVersion();
    }

}
