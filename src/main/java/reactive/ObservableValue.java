package reactive;

import async.ActionTask;

import io.reactivex.rxjava3.observables.ConnectableObservable;

/**
 * The point where new tasks are assembled before they start. As a stream: the replaying source's
 * values, shared by all its observers; it connects with the first observer and disconnects when
 * the last one leaves.
 */
public final class ObservableValue extends Observable {
    public ObservableValue(ConnectableObservable<?> source) {
        super(source.refCount());
    }

    public static ActionTask from(ActionTask task) {
        return task;
    }
}
