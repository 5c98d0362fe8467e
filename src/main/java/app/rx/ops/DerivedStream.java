package app.rx.ops;

import app.rx.core.Stream;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

import java.util.Optional;

/**
 * Kind 0: the mapper turns each source value into an Optional; the present ones' values pass on,
 * the empty ones are dropped.
 */
public final class DerivedStream extends Stream {
    public final Stream source;
    public final ej.h_2 mapper;
    public final int kind;

    public DerivedStream(Stream source, ej.h_2 mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).mapOptional(value -> (Optional<Object>) mapper.apply(value)).subscribe(observer);
    }
}
