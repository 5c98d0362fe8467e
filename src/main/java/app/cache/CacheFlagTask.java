/*
 * Sets the enabled flag of the cached entry whose record key matches the given entry's key, and
 * publishes only when the flag actually changes; if no entry is stored under that key, nothing
 * happens.
 */
package app.cache;

import app.image.TaskHolder;

import reactive.Action;

import java.util.LinkedHashMap;

public final class CacheFlagTask implements Action {

    public final TaskHolder cache;
    public final CacheEntry entry;
    public final boolean enabled;

    public CacheFlagTask(TaskHolder cache, CacheEntry entry, boolean enabled) {
        this.cache = cache;
        this.entry = entry;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        CacheEntry existing = ((LinkedHashMap<String, CacheEntry>)cache.first).get(entry.record.key);
        if (existing != null && existing.enabled != enabled) {
            existing.enabled = enabled;
            cache.publish();
        }
    }

}
