package app.observers;

import io.reactivex.rxjava3.core.SingleObserver;
import reactive.deferred.DeferredSubscriber;

/**
 * Subscribes to a task's one result: the value goes to onSuccess, a failure to onError. It is the
 * subscription handle too, disposed once the result has arrived (a single-result DeferredSubscriber).
 */
public final class TaskObserver extends DeferredSubscriber implements SingleObserver<Object> {

    public TaskObserver(ej.f_2 onSuccess, ej.f_2 onError) {
        super(onSuccess, onError, () -> { });
    }
}
