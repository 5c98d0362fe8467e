/*
 * Builds a new map chain over the source for each observer subscribing through the EventStream
 * base; the stream keeps no state beyond its constructor arguments.
 */
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import streams.EventStream;

/**
 * Each value of the source passed through the mapper (kind 3: map), as an EventStream.
 */
public final class MappedStream extends EventStream {
    public final ObservableSource<Object> source;
    public final ej.h_2 mapper;
    public final int kind;

    public MappedStream(ObservableSource source, ej.h_2 mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // Results keep the source's order; a null or thrown result becomes onError.
        Observable.wrap(source).map(mapper::apply).subscribe(observer);
    }
}
