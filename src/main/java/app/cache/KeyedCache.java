package app.cache;

/**
 * A cache of one kind of trip detail (payments, tariffs, plans...), looked up by the id the
 * details are cached under; CacheRegistry holds one per kind.
 */
public interface KeyedCache extends Cache {
}
