package async;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Action;

/**
 * Work run once per subscriber, by kind: 0 runs the action and completes, or fails with its error.
 */
public final class ActionTask extends Completable {
    public final Action action;
    public final int kind;

    public ActionTask(Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        if (kind != 0) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        Completable.fromAction(action).subscribe(observer);
    }

    /** Runs the work, with no one listening to its end. */
    public void start() {
        subscribe();
    }
}
