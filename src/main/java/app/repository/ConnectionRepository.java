package app.repository;

import app.store.DataStore;

/**
 * Reads connection data from the data store.
 */
public final class ConnectionRepository {
    public final DataStore store;

    public ConnectionRepository(DataStore store) {
        this.store = store;
    }
}
