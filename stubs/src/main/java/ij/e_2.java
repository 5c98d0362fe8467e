// Stand-in for ij.e_2 (RxJava's shrunk Single flat-map into a Maybe, kind 1): the outcome of the Maybe the function returns for the single's value.
package ij;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class e_2 extends bj.h_2 {
    public final SingleSource<Object> source;
    public final ej.h_2 mapper;
    public final int kind;

    public e_2(SingleSource<Object> source, ej.h_2 mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Single.wrap(source).flatMapMaybe(value -> (MaybeSource<Object>) mapper.apply(value)).subscribe(observer);
    }
}
