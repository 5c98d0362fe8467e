// Stand-in for scheduling.SchedulerTask (RxJava's CompletableEmpty under a short name): the Completable that completes at once.
package scheduling;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

public final class SchedulerTask extends Completable {
    public static final SchedulerTask INSTANCE = new SchedulerTask();

    private SchedulerTask() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        EmptyDisposable.complete(observer);
    }
}
