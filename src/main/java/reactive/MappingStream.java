/*
 * Maps each value of the source Stream in a new chain per observer, so each observer subscribes to
 * the source on its own.
 */
package reactive;

import app.rx.core.Stream;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * Each value of the source passed through the mapper (kind 3: map).
 */
public final class MappingStream extends Stream {
    public final Stream source;
    public final ej.h_2 mapper;
    public final int kind;

    public MappingStream(Stream source, ej.h_2 mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // A mapper returning null or throwing ends the stream with onError.
        Observable.wrap(source).map(mapper::apply).subscribe(observer);
    }
}
