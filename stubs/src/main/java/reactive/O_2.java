// Stand-in for reactive.O_2 (RxJava's shrunk groupBy): the values in groups by the key the function gives each, one GroupedObservable per key; built on RxJava 3's groupBy.
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class O_2 extends bj.m_2 {
    public final Object source;
    public final ej.h_2 keySelector;
    public final int bufferSize;
    public final int kind;

    public O_2(Object source, ej.h_2 keySelector, int bufferSize, int kind) {
        this.source = source;
        this.keySelector = keySelector;
        this.bufferSize = bufferSize;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap((ObservableSource<Object>) source)
                .groupBy(keySelector::apply, value -> value, false, bufferSize)
                .subscribe(observer);
    }
}
