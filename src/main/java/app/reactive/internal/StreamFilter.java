/*
 * On each subscription, turns the source into an Observable and lets through only the values the
 * predicate's test accepts, unchanged.
 */
package app.reactive.internal;

import io.reactivex.rxjava3.core.Observer;

import app.reactive.AsyncStream;

/**
 * The values of the source that pass the predicate.
 */
public final class StreamFilter extends AsyncStream {
    public final int kind;
    public final AsyncStream source;
    public final ej.i_2 predicate;

    public StreamFilter(int kind, AsyncStream source, ej.i_2 predicate) {
        this.kind = kind;
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        // A predicate that throws ends the stream with that error.
        source.toObservable().filter(predicate::test).subscribe(observer);
    }
}
