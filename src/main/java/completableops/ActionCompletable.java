package completableops;

import app.rx.core.Job;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Work deferred until it is started (kind 0): the work the supplier gives then, which this
 * completes (or fails) as.
 */
public final class ActionCompletable extends Job {
    public final Supplier<? extends CompletableSource> action;
    public final int kind;

    public ActionCompletable(Supplier<? extends CompletableSource> action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.defer(action).subscribe(observer);
    }
}
