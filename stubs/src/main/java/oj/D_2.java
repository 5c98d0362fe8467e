// Stand-in for oj.D_2 (RxJava's shrunk Observable operators, merged by kind): kind 3 maps each value with the function, on RxJava 3's map.
package oj;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class D_2 extends bj.m_2 {
    public final ObservableSource<Object> source;
    public final ej.h_2 function;
    public final int kind;

    public D_2(ObservableSource<Object> source, ej.h_2 function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(source).map(function::apply).subscribe(observer);
    }
}
