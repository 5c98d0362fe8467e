package reactive;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/**
 * The app's Single as the dispatch code builds it: a SingleResult that can be moved between
 * schedulers.
 */
public abstract class SingleCall extends SingleResult {

    public static SingleCall ofValue(Object value) {
        return from(Single.just(value));
    }

    public static SingleCall ofError(Throwable error) {
        return from(Single.error(error));
    }

    /** The single seen as a SingleCall; one already is returned as it is. */
    public static SingleCall from(Single<Object> single) {
        if (single instanceof SingleCall) {
            return (SingleCall) single;
        }
        return new SingleCall() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                single.subscribe(observer);
            }
        };
    }

    /** Subscribes to this on the scheduler. */
    public final SingleCall runOn(Scheduler scheduler) {
        return from(subscribeOn(scheduler));
    }

    /** Hands the result on the scheduler. */
    public final SingleCall deliverOn(Scheduler scheduler) {
        return from(observeOn(scheduler));
    }
}
