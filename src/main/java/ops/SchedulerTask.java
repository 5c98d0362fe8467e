package ops;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A step that does nothing: it completes as soon as it is subscribed to.
 */
public final class SchedulerTask extends bj.a_2 {
    public static final SchedulerTask NOOP = new SchedulerTask();

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(Disposable.disposed());
        observer.onComplete();
    }
}
