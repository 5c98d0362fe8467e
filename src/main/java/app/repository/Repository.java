package app.repository;

import app.store.DataStore;

/**
 * Reads the app's data from the data store.
 */
public final class Repository {
    public final DataStore store;

    public Repository(DataStore store) {
        this.store = store;
    }
}
