// Stand-in for ij.d_2 (RxJava's shrunk switchMapSingle operator): maps each value of the source to a Single and emits its result, a newer value dropping the older pending one; built on RxJava 3's switchMapSingle.
package ij;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

public final class d_2 extends bj.m_2 {
    public final ObservableSource<Object> source;
    public final ej.h_2 mapper;
    public final int kind;

    public d_2(ObservableSource source, ej.h_2 mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(source)
                .switchMapSingle(value -> Single.wrap((SingleSource<Object>) mapper.apply(value)))
                .subscribe(observer);
    }
}
