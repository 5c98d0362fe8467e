// Stand-in for oj.k (RxJava's ObservableFlatMap under its shrunk name): kind 2 (identity mapper) merges the ObservableSources the source emits, at most maxConcurrency subscribed at once, on RxJava 3's flatMap.
package oj;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

public final class k extends bj.m_2 {
    public final ObservableSource<Object> source;
    public final int kind;
    public final int maxConcurrency;
    public final int bufferSize;

    public k(ObservableSource<Object> source, int kind, int maxConcurrency, int bufferSize) {
        this.source = source;
        this.kind = kind;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(source)
                .flatMap(inner -> (ObservableSource<Object>) inner, false, maxConcurrency, bufferSize)
                .subscribe(observer);
    }
}
