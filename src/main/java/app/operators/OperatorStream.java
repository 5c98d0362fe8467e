package app.operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/** An operator on a stream, by kind: 5 keeps the values the function answers true for (filter); operators.OperatorStream, which its callers use, is this class under its other name. */
public final class OperatorStream extends Observable<Object> {
    public final ObservableSource<Object> source;
    public final ej.h_2 function;
    public final int kind;

    public OperatorStream(ObservableSource source, ej.h_2 function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(source).filter(value -> Boolean.TRUE.equals(function.apply(value))).subscribe(observer);
    }
}
