// Stand-in for nj.a_2 (RxJava's shrunk Single-to-Observable operators, merged by kind): kind 5 emits the items of the Iterable the mapper makes of the value (flattenAsObservable).
package nj;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;

public final class a_2 extends bj.m_2 {
    public final int kind;
    public final Single<Object> source;
    public final ej.h_2 mapper;

    public a_2(int kind, Single<Object> source, ej.h_2 mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        source.flattenAsObservable(value -> (Iterable<Object>) mapper.apply(value)).subscribe(observer);
    }
}
