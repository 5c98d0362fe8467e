/*
 * Holds a Dao and, when built with mode 1, also clears the stored analytics info and notifies any
 * registered listener.
 */
package app.navigation;

import bj.o_2;

import app.cache.CacheStore;

import java.util.Optional;

import app.storage.Dao;

public final class AnalyticsHolder
{
    public final Dao store;

    /**
     * Every mode other than 1 only keeps the store.
     */
    public AnalyticsHolder(Dao store, int mode)
    {
        switch ( mode )
        {
            case 1:
            {
                this.store = store;
                // Clear the stored analytics info and notify any listener with an empty value
                CacheStore cache = store.cache;
                cache.diskCache.remove( "ANALYTICS_INFO_UPDATED_TAG" );
                // The subject exists only if something registered for this tag, so a null means
                // nobody is notified.
                o_2 subject = (Bj.o_2) cache.entries.get( "ANALYTICS_INFO_UPDATED_TAG" );
                if ( subject != null )
                {
                    // Listeners get an empty Optional, which marks the value as cleared rather
                    // than changed.
                    subject.onNext( Optional.ofNullable( null ) );
                }
                return;
            }

            default:
                this.store = store;
                return;
        }
    }
}
