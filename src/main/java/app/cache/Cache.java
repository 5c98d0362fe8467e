package app.cache;

import app.model2.Trip;

/**
 * A cache of trip details: the entry held under a key, or the item built from a trip itself.
 */
public interface Cache {
    Object get(Object key);

    Object build(Trip trip);
}
