package sync;

/**
 * A chat sync request and the task that sends it.
 */
public final class SyncRequest {
    public final Object task;

    public SyncRequest(Object task) {
        this.task = task;
    }
}
