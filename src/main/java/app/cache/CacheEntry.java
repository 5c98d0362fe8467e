package app.cache;

import app.base.CacheKey;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

import payments.CacheRecord;
import payments.FieldDefinition;

/**
 * One name for three cached things the app keeps: the cached state of one form field (its
 * definition and the value the user has given), a weak reference to an active resource, which
 * keeps the resource's target only when the resource is cacheable so the target can be handed
 * back once the result itself has been collected, and a cached record with its data and metadata
 * and whether it is enabled, changed or loading.
 */
public final class CacheEntry extends WeakReference<CacheResult> {
    public FieldDefinition definition;
    public String value;
    public boolean readOnly;
    public boolean markedInvalid;
    /** When the value was last changed; null when the entry has no time of its own. */
    public Long timestamp;
    /** When this entry was created. */
    public final long createdAt = System.currentTimeMillis();

    public final CacheKey key;
    public final boolean isCacheable;
    public CacheTarget target;

    public CacheRecord record;
    public Object data;
    public Object metadata;
    public boolean enabled;
    public boolean dirty;
    public boolean loading;

    public CacheEntry(FieldDefinition definition) {
        super(null);
        this.definition = definition;
        this.key = null;
        this.isCacheable = false;
    }

    public CacheEntry(CacheRecord record) {
        super(null);
        this.record = record;
        this.key = null;
        this.isCacheable = false;
    }

    public CacheEntry(CacheKey key, CacheResult result, ReferenceQueue<? super CacheEntry> queue) {
        super(result, (ReferenceQueue) queue);
        this.key = key;
        this.isCacheable = result != null && result.isCacheable;
        this.target = this.isCacheable ? result.target : null;
    }

    /** The time used when the entry has no timestamp: when it was created. */
    public Long fallbackTimestamp() {
        return createdAt;
    }
}
