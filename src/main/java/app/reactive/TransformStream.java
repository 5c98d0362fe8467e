package app.reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/**
 * The source's values through a function, as app.reactive.observable.StreamTransform does for
 * tasks: kind 0 merges the streams it makes of each value, any other kind (the screens pass 3)
 * maps each value.
 */
public final class TransformStream extends Observable<Object> {
    public final ObservableSource<Object> source;
    public final Function function;
    public final int kind;

    public TransformStream(ObservableSource<Object> source, Function function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void subscribeActual(Observer<? super Object> observer) {
        if (kind == 0) {
            Observable.wrap(source).flatMap(value -> (ObservableSource<Object>) function.apply(value)).subscribe(observer);
        } else {
            Observable.wrap(source).map(value -> function.apply(value)).subscribe(observer);
        }
    }
}
