/*
 * Holds only its constructor arguments; each observer that subscribes through the EventStream base
 * gets a new filter chain over the source, so nothing is shared between subscriptions.
 */
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import streams.EventStream;

/**
 * The source's values that the predicate accepts (kind 5: filter), as an EventStream.
 */
public final class FilteredStream extends EventStream {
    public final ObservableSource<Object> source;
    public final ej.i_2 predicate;
    public final int kind;

    public FilteredStream(ObservableSource source, ej.i_2 predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // Rejected values are dropped; the source's error or completion passes through.
        Observable.wrap(source).filter(predicate::test).subscribe(observer);
    }
}
