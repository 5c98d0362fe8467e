package reactive;

import io.reactivex.rxjava3.core.ObservableSource;

/**
 * An operator on a stream, by kind: 1 drops each value that the function (a test of two values)
 * finds the same as the one before it.
 */
public final class FlatMapOp extends Observable {
    public final ObservableSource source;
    public final Object function;
    public final int kind;

    public FlatMapOp(ObservableSource source, Object function, int kind) {
        super(io.reactivex.rxjava3.core.Observable.wrap((ObservableSource<Object>) source)
                .distinctUntilChanged((previous, next) -> ((ej.d_2) function).test(previous, next)));
        this.source = source;
        this.function = function;
        this.kind = kind;
    }
}
