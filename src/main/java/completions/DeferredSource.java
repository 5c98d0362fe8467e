package completions;

import async.Completion;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * Runs the action once for each subscriber, then completes, or fails with the action's error.
 */
public final class DeferredSource extends Completion {
    public final ej.a_2 action;
    public final int kind;

    public DeferredSource(ej.a_2 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromAction(action::run).subscribe(observer);
    }
}
