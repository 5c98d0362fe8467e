package app.operations;

/**
 * An operation of a flow that is under way until it is cancelled.
 */
public class PendingOperation {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
