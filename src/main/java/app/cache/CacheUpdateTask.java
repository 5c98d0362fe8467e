/*
 * Merges a CacheEntry into the cache holder's map under its record key, then publishes in every
 * case. Kind 0 copies in the new data and marks the stored entry dirty and no longer loading. Any
 * other kind copies only the metadata. When no entry is stored under the key, either kind stores
 * the given entry object itself.
 */
package app.cache;

import app.image.TaskHolder;

import reactive.Action;

import java.util.LinkedHashMap;

public final class CacheUpdateTask implements Action {

    public final int kind;
    public final TaskHolder cache;
    public final CacheEntry entry;

    public CacheUpdateTask(TaskHolder cache, CacheEntry entry, int kind) {
        this.kind = kind;
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                LinkedHashMap<String, CacheEntry> first = ((LinkedHashMap) cache.first);
                CacheEntry existing = first.get(entry.record.key);
                // The stored entry keeps its own record and enabled flag; only the fields below
                // are overwritten.
                if (existing != null) {
                    existing.data = entry.data;
                    existing.dirty = true;
                    existing.loading = false;
                } else {
                    first.put(entry.record.key, entry);
                }
                cache.publish();
                return;
            }
            default: {
                LinkedHashMap<String, CacheEntry> first = ((LinkedHashMap) cache.first);
                CacheEntry existing = first.get(entry.record.key);
                if (existing != null) {
                    existing.metadata = entry.metadata;
                } else {
                    first.put(entry.record.key, entry);
                }
                cache.publish();
                return;
            }
        }
    }

}
