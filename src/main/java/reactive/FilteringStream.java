/*
 * Subscribes a new filter over the source Stream for every observer, so each subscription reaches
 * the source separately.
 */
package reactive;

import app.rx.core.Stream;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * The source's values that the predicate accepts (kind 5: filter).
 */
public final class FilteringStream extends Stream {
    public final Stream source;
    public final ej.i_2 predicate;
    public final int kind;

    public FilteringStream(Stream source, ej.i_2 predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // Observable.wrap adapts the Stream as an ObservableSource; a throwing predicate ends the
        // stream with onError.
        Observable.wrap(source).filter(predicate::test).subscribe(observer);
    }
}
