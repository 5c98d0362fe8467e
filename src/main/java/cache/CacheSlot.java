package cache;

/**
 * The per-request cache of answers: a LimitedCache of the size the request gives.
 */
public final class CacheSlot extends LimitedCache {
    public CacheSlot(int maxSize) {
        super(maxSize);
    }
}
