package completableops;

import app.rx.core.Job;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.functions.Action;

/**
 * Work that runs the action when it is started, and completes once the action has returned (or
 * fails with what it threw).
 */
public final class ActionCompletable extends Job {
    public final Action action;
    public final int kind;

    public ActionCompletable(Action action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromAction(action).subscribe(observer);
    }
}
