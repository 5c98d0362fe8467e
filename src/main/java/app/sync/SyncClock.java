package app.sync;

import sync.Storage;

/**
 * The clock of the time syncer: the syncer's state it reads the server time offset from.
 */
public final class SyncClock {
    public final Storage storage;

    public SyncClock(Storage storage) {
        this.storage = storage;
    }
}
