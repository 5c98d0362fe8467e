package app.tasks;

import app.inject.Provider3;

/**
 * What a chat message's send outcome is stored through: the provider of the chat's message cache,
 * asked each time the cache is needed.
 */
public final class CacheSupplier {
    public final Provider3 cacheProvider;

    public CacheSupplier(Provider3 cacheProvider) {
        this.cacheProvider = cacheProvider;
    }
}
