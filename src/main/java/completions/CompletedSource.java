/*
 * A shared singleton completion that signals onComplete before subscribe returns, with no work to
 * run.
 */
package completions;

import async.Completion;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * Completes at once for each subscriber.
 */
public final class CompletedSource extends Completion {
    public static final CompletedSource INSTANCE = new CompletedSource();

    private CompletedSource() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // onSubscribe must precede onComplete; the handle is already disposed as nothing remains
        // to cancel.
        observer.onSubscribe(Disposable.disposed());
        observer.onComplete();
    }
}
