// Stand-in for reactive.D_2 (RxJava's shrunk Observable operators, merged by kind): kind 3 maps each value through the function, kind 1 merges the Maybes the function returns for each value, kind 2 the Singles; built on RxJava 3's Observable.
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class D_2 extends bj.m_2 {
    public final Object source;
    public final ej.h_2 mapper;
    public final int kind;

    public D_2(Object source, ej.h_2 mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable<Object> upstream = Observable.wrap((ObservableSource<Object>) source);
        if (kind == 1) {
            upstream.flatMapMaybe(value -> (io.reactivex.rxjava3.core.MaybeSource<Object>) mapper.apply(value)).subscribe(observer);
            return;
        }
        if (kind == 2) {
            upstream.flatMapSingle(value -> (io.reactivex.rxjava3.core.SingleSource<Object>) mapper.apply(value)).subscribe(observer);
            return;
        }
        upstream.map(mapper::apply).subscribe(observer);
    }
}
