/*
 * Holds a StorageSource in a final field; it has no behaviour.
 */
package app.streams;

import app.sources.StorageSource;

public final class StorageHolder
{
    public final StorageSource source;
    
    public StorageHolder(final StorageSource source) {
        this.source = source;
    }
}
