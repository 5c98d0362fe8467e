/*
 * Removes or resets one entry in a cache holder's map, found by the record's key. Kind 0 removes
 * the entry and publishes only if one was there. Any other kind either resets an existing entry to
 * the new record, clearing its data and all its flags, or inserts a fresh CacheEntry. This branch
 * does not publish in either case.
 */
package app.cache;

import app.image.TaskHolder;

import payments.CacheRecord;

import reactive.Action;

import java.util.LinkedHashMap;

public final class CacheTask implements Action {

    public final int kind;
    public final TaskHolder cache;
    public final CacheRecord entry;

    public CacheTask(TaskHolder cache, CacheRecord entry, int kind) {
        this.kind = kind;
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // remove the entry and publish only if something was removed
                if (((LinkedHashMap) cache.first).remove(entry.key) != null) {
                    cache.publish();
                }
                return;
            }
            default: {
                LinkedHashMap<String, CacheEntry> first = ((LinkedHashMap) cache.first);
                CacheEntry existing = first.get(entry.key);
                if (existing != null) {
                    existing.record = entry;
                    existing.data = null;
                    existing.enabled = false;
                    existing.dirty = false;
                    existing.loading = false;
                } else {
                    first.put(entry.key, new CacheEntry(entry));
                }
                return;
            }
        }
    }

}
