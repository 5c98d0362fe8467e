package reactive;

import org.reactivestreams.Subscriber;

/**
 * The app's Flowable of any value, on RxJava 3.
 */
public abstract class Flowable extends io.reactivex.rxjava3.core.Flowable<Object> {

    /** The values, each one dropped when it equals the one before (distinctUntilChanged). */
    public final Flowable deduplicate() {
        io.reactivex.rxjava3.core.Flowable<Object> distinct = distinctUntilChanged();
        return new Flowable() {
            @Override
            protected void subscribeActual(Subscriber<? super Object> subscriber) {
                distinct.subscribe(subscriber);
            }
        };
    }
}
