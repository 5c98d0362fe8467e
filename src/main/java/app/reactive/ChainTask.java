package app.reactive;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

import reactive.Deferred;

/**
 * A step of a chain that gives its source's value, or nothing.
 */
public class ChainTask extends Deferred {
    public final MaybeSource<Object> source;

    public ChainTask(MaybeSource<Object> source) {
        this.source = source;
    }

    /** A step that gives the value. */
    public static ChainTask just(Object value) {
        return new ChainTask(Maybe.just(value));
    }

    /** The same step, with a failure handed to the callback first. */
    public ChainTask onError(ej.f_2 onError) {
        return new ChainTask(d(onError));
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        source.subscribe(observer);
    }
}
