package app.base;

/**
 * Identifies one cached resource; a key is compared by equals and hashCode.
 */
public interface CacheKey {
}
