package streamops;

import app.rx.core.Stream;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/** The source's values through the function, by kind: 3 maps each one, dropping a value it maps to null. */
public final class StreamTransform extends Stream {
    public final ObservableSource<Object> source;
    public final app.functional.ValueMapper function;
    public final int kind;

    public StreamTransform(ObservableSource source, app.functional.ValueMapper function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).concatMap(value -> {
            Object mapped = function.apply(value);
            return mapped == null ? Observable.empty() : Observable.just(mapped);
        }).subscribe(observer);
    }
}
