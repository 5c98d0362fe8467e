/*
 * Each subscriber gets its own subscription to source, filtered so only items whose predicate test
 * returns true reach it.
 */
package app.mapping;

import app.stream.EventStream;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * A list's events passed through a step by kind: 1 keeps those the predicate passes.
 */
public final class ListObservable extends EventStream {
    public final ObservableSource source;
    public final ej.i_2 predicate;
    public final int kind;

    public ListObservable(ObservableSource source, ej.i_2 predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // wrap adapts the raw source without subscribing to it; errors and completion pass through
        // the filter unchanged.
        Observable.wrap((ObservableSource<Object>) source).filter(predicate::test).subscribe(observer);
    }
}
