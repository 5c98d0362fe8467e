package app.cache;

import payments.FieldDefinition;

/**
 * The cached state of one form field: its definition and the value the user has given.
 */
public final class CacheEntry {
    public FieldDefinition definition;
    public String value;
    public boolean readOnly;
    public boolean markedInvalid;
    /** When the value was last changed; null when the entry has no time of its own. */
    public Long timestamp;
    /** When this entry was created. */
    public final long createdAt = System.currentTimeMillis();

    public CacheEntry(FieldDefinition definition) {
        this.definition = definition;
    }

    /** The time used when the entry has no timestamp: when it was created. */
    public Long fallbackTimestamp() {
        return createdAt;
    }
}
