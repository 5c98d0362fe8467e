/*
 * Pairs a DiskCache with a raw HashMap of entries that starts out empty.
 */
package app.cache;

import java.util.HashMap;

public final class CacheStore {

    public final HashMap entries = new HashMap<>();
    public final DiskCache diskCache;

    public CacheStore(DiskCache diskCache) {
        this.diskCache = diskCache;
    }

}
