package app.accessors;

import app.cache.CacheStore;
import app.data.Database;
import app.inject.Provider3;
import app.navigation.AnalyticsHolder;
import app.navigation.ShortLinkHolder;
import app.storage.Dao;

/**
 * Reads one part of what its source provides, by kind: over the database, kind 0 is the store as
 * the wiring code reads it, 21 the short-link holder and 22 the analytics holder the link builder
 * writes to; over the session (the app's Owner), 27 its results, 28 the repository of its data
 * store, 29 its feed. Every other kind hands out the source's value itself.
 */
public final class Accessor implements Provider3 {
    public final Object source;
    public final Object owner;
    public final int kind;

    public Accessor(Object source, int kind) {
        this.source = source;
        this.owner = null;
        this.kind = kind;
    }

    /** The source's value read for its owner (the adapter the component was built with). */
    public Accessor(Object owner, Object source) {
        this.source = source;
        this.owner = owner;
        this.kind = -1;
    }

    private Object value() {
        return this.source instanceof vi.c_2 ? ((vi.c_2) this.source).get() : this.source;
    }

    private Dao store() {
        Database database = (Database) value();
        return new Dao(database.prefs, new CacheStore(database));
    }

    @Override
    public final Object get() {
        switch (this.kind) {
        case 0:
            return store();
        case 21:
            return new ShortLinkHolder(store());
        case 22:
            return new AnalyticsHolder(store(), 0);
        case 27:
            return ((app.owner.Owner) value()).results;
        case 28:
            return new app.repository.Repository(((app.owner.Owner) value()).store);
        case 29:
            return ((app.owner.Owner) value()).feed;
        default:
            return value();
        }
    }
}
