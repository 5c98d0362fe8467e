package app.rx.maybe;

import app.rx.core.MaybeValue;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

/**
 * The source's value, if any, handed to the mapper; kind 0 subscribes to the MaybeSource the
 * mapper returns and gives its outcome (flat map).
 */
public final class MappedMaybe extends MaybeValue {
    public final MaybeSource<Object> source;
    public final ej.h_2 mapper;
    public final int kind;

    public MappedMaybe(MaybeSource<Object> source, ej.h_2 mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        from(source).flatMap(value -> (MaybeSource<Object>) mapper.apply(value)).subscribe(observer);
    }
}
