package app.tasks;

import app.sync.CacheRegistry;

/**
 * The repositories' shared caches, through whose store payment calls are sent.
 */
public final class RepositoryHub {
    public final CacheRegistry cacheRegistry;

    public RepositoryHub(CacheRegistry cacheRegistry) {
        this.cacheRegistry = cacheRegistry;
    }
}
