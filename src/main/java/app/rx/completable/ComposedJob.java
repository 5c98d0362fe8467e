package app.rx.completable;

import app.rx.core.Job;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * Kind 3: the job, then, once it has completed, the action; a failure of either fails the whole.
 */
public final class ComposedJob extends Job {
    public final int kind;
    public final Job job;
    public final ej.a_2 action;

    public ComposedJob(int kind, Job job, ej.a_2 action) {
        this.kind = kind;
        this.job = job;
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(job).andThen(Completable.fromAction(action::run)).subscribe(observer);
    }
}
