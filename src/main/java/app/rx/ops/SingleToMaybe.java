package app.rx.ops;

import app.rx.core.MaybeValue;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * The single's value handed to the mapper; kind 1 gives the outcome of the MaybeSource the mapper
 * returns (flat map to a maybe).
 */
public final class SingleToMaybe extends MaybeValue {
    public final SingleSource<Object> source;
    public final ej.h_2 mapper;
    public final int kind;

    public SingleToMaybe(SingleSource<Object> source, ej.h_2 mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Single.wrap(source).flatMapMaybe(value -> (MaybeSource<Object>) mapper.apply(value)).subscribe(observer);
    }
}
