package app.storage;

import reactive.Observable;

/**
 * The time syncer's state (sync.Storage) under the name the location filter reads: its updates
 * tell whether the server time is known yet.
 */
public final class Storage extends sync.Storage {
    public final Observable updates = new Observable(syncedSubject);
}
