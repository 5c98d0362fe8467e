package app.reactive.observable;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import app.reactive.AsyncStream;

/**
 * The source's values through a function: kind 0 merges the streams it makes of each value, any
 * other kind maps each value.
 */
public final class StreamTransform extends AsyncStream {
    public final AsyncStream source;
    public final ej.h_2 function;
    public final int kind;

    public StreamTransform(AsyncStream source, ej.h_2 function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        if (kind == 0) {
            source.toObservable().flatMap(value -> (ObservableSource<Object>) function.apply(value)).subscribe(observer);
        } else {
            source.toObservable().map(function::apply).subscribe(observer);
        }
    }
}
