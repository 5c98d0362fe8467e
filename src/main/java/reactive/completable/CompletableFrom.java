package reactive.completable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import reactive.CompletableCall;

/**
 * Runs the action for each subscriber, then completes (or fails with what it threw).
 */
public final class CompletableFrom extends CompletableCall {
    public final ej.a_2 action;
    public final int kind;

    public CompletableFrom(ej.a_2 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromAction(action::run).subscribe(observer);
    }
}
