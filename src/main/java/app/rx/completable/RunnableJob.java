package app.rx.completable;

import app.rx.core.Job;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * Runs the action for each observer, then completes (or fails with what it threw).
 */
public class RunnableJob extends Job {
    public final ej.a_2 action;
    public final int kind;

    public RunnableJob(ej.a_2 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromAction(action::run).subscribe(observer);
    }
}
