package sync;

/**
 * A chat sync request and the task that sends it.
 */
public final class SyncRequestAlt {
    public final Object task;

    public SyncRequestAlt(Object task) {
        this.task = task;
    }
}
