package tasks;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * A Completable that runs its Runnable when subscribed, by kind: 2 completes after the run, or fails
 * with what it throws (fromRunnable).
 */
public final class RunnableTask extends Completable {
    public final Runnable runnable;
    public final int kind;

    public RunnableTask(Runnable runnable, int kind) {
        this.runnable = runnable;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        switch (kind) {
            case 2:
                Completable.fromRunnable(runnable).subscribe(observer);
                break;
        }
    }
}
