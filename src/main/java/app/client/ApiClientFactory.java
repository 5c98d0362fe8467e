package app.client;

import app.di.Provider3;

/**
 * Builds a new ApiClient on each get().
 */
public final class ApiClientFactory implements Provider3 {
    @Override
    public Object get() {
        return new ApiClient();
    }
}
