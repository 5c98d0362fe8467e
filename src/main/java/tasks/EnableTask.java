package tasks;

import app.throttle.LibraryThrottler;

import relay.ToggleRelay;

/**
 * A posted step by kind: 12 enables the library its throttler scheduled, and drops itself from the
 * scheduled tasks.
 */
public final class EnableTask implements Runnable {
    public final int kind;
    public final LibraryThrottler owner;
    public final ToggleRelay relay;
    public final String libraryId;

    public EnableTask(int kind, LibraryThrottler owner, ToggleRelay relay, String libraryId) {
        this.kind = kind;
        this.owner = owner;
        this.relay = relay;
        this.libraryId = libraryId;
    }

    @Override
    public void run() {
        if (kind != 12) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        owner.scheduledTasks.remove(this);
        relay.accept(Boolean.TRUE);
        owner.logger.info("Enabled library [" + libraryId + "] after its delay.");
    }
}
