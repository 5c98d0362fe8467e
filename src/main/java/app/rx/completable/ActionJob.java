package app.rx.completable;

/**
 * Runs the action for each observer, then completes (kind 2; the same job as RunnableJob).
 */
public final class ActionJob extends RunnableJob {
    public ActionJob(ej.a_2 action, int kind) {
        super(action, kind);
    }
}
