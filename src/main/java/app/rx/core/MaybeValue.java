package app.rx.core;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

/**
 * A source of at most one value, or an error; each subclass says how it delivers it.
 */
public abstract class MaybeValue extends Maybe<Object> {

    /** Gives the value to each observer. */
    public static MaybeValue just(Object value) {
        return from(Maybe.just(value));
    }

    /** The source seen as a MaybeValue; one already is returned as it is. */
    public static MaybeValue from(MaybeSource<Object> source) {
        if (source instanceof MaybeValue) {
            return (MaybeValue) source;
        }
        return new MaybeValue() {
            @Override
            protected void subscribeActual(MaybeObserver<? super Object> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** Hands the value to onSuccess, an error to onError, and an end without a value to onComplete. */
    public final io.reactivex.rxjava3.disposables.Disposable subscribe(ej.f_2 onSuccess, ej.f_2 onError, ej.a_2 onComplete) {
        io.reactivex.rxjava3.functions.Consumer<Object> success = onSuccess::accept;
        io.reactivex.rxjava3.functions.Consumer<Throwable> error = onError::accept;
        io.reactivex.rxjava3.functions.Action complete = onComplete::run;
        return subscribe(success, error, complete);
    }

    /** This value, or, when this completes without one, what fallback gives. */
    public final MaybeValue orElse(MaybeSource<Object> fallback) {
        return from(switchIfEmpty(fallback));
    }
}
