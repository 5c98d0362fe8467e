package app.client;

import app.di.Provider3;

/**
 * Builds a new ClientStore on each get().
 */
public final class ClientStoreFactory implements Provider3 {
    @Override
    public Object get() {
        return new ClientStore();
    }
}
