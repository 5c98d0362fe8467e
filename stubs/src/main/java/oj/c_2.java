// Stand-in for oj.c_2 (RxJava's shrunk Observable operators, merged by kind): kind 5 keeps the values the predicate passes; built on RxJava 3's Observable.
package oj;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class c_2 extends bj.m_2 {
    public final Object source;
    public final ej.i_2 predicate;
    public final int kind;

    public c_2(Object source, ej.i_2 predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap((ObservableSource<Object>) source).filter(predicate::test).subscribe(observer);
    }
}
