/*
 * Holds one KeyedCache per entity kind, which the constructor leaves null for callers to assign,
 * together with the MessageHandlerRegistry fixed at construction; CacheRegistryMapper reads these
 * caches to build trip items.
 */
package app.sync;

import app.cache.KeyedCache;

import app.wiring2.MessageHandlerRegistry;

public final class CacheRegistry {

    public KeyedCache plans;
    public KeyedCache serviceTypes;
    public KeyedCache routes;
    public KeyedCache zones;
    public KeyedCache tariffs;
    public KeyedCache vehicles;
    public KeyedCache countries;
    public KeyedCache trips;
    public KeyedCache fares;
    public KeyedCache payments;
    public final MessageHandlerRegistry store;

    public CacheRegistry(MessageHandlerRegistry store) {
        this.store = store;
    }

}
