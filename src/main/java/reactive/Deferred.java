package reactive;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

/**
 * The app's Maybe of any value, on RxJava 3: a value, nothing, or an error, once.
 */
public abstract class Deferred extends bj.h_2 {

    /** The maybe seen as a Deferred; one already is returned as it is. */
    public static Deferred wrap(Maybe<Object> maybe) {
        if (maybe instanceof Deferred) {
            return (Deferred) maybe;
        }
        return new Deferred() {
            @Override
            protected void subscribeActual(MaybeObserver<? super Object> observer) {
                maybe.subscribe(observer);
            }
        };
    }

    /** Hands the value, if any, to the consumer, then completes (Maybe doOnSuccess, ignoreElement). */
    public final CompletableCall chainCompletable(ej.f_2 consumer) {
        return CompletableCall.from(doOnSuccess(consumer::accept).ignoreElement());
    }

    /** The value, or fallback when this completes without one. */
    public final SingleResult orElse(Object fallback) {
        return SingleResult.wrap(defaultIfEmpty(fallback));
    }

    /** A Deferred that gives the value to each subscriber (Maybe just). */
    public static Deferred of(Object value) {
        return wrap(Maybe.just(value));
    }

    /** The same outcome, with the value also handed to the callback first (doOnSuccess). */
    public final Deferred doOnValue(ej.f_2 callback) {
        return wrap(doOnSuccess(callback::accept));
    }

    /** The same outcome, with the callback told of each subscription before this runs (doOnSubscribe). */
    public final Deferred doOnStart(ej.f_2 callback) {
        return wrap(doOnSubscribe(callback::accept));
    }

    /** The same outcome, with the action run once the subscriber got it, whatever it was (doAfterTerminate). */
    public final Deferred doAfter(ej.a_2 action) {
        return wrap(doAfterTerminate(action::run));
    }

    /** The same outcome, with the value handed to the callback after the subscriber got it (doAfterSuccess). */
    public final Deferred doAfter(ej.f_2 callback) {
        return wrap(doAfterSuccess(callback::accept));
    }

    /** Subscribes with the three callbacks; the subscriber is the subscription handle. */
    public final reactive.deferred.DeferredSubscriber subscribe(ej.f_2 onValue, ej.f_2 onError, ej.a_2 onComplete) {
        reactive.deferred.DeferredSubscriber subscriber = new reactive.deferred.DeferredSubscriber(onValue, onError, onComplete);
        subscribe(subscriber);
        return subscriber;
    }
}
