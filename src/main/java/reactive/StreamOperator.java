package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleSource;

import streams.EventStream;

/**
 * An operator on a stream, by kind: 2 maps each item to a Single and emits their values (flatMap
 * of Singles); 3 maps each item by its function (ej.h_2), or keeps the items its predicate passes
 * (filter): the callers of kind 3 pass either.
 */
public final class StreamOperator extends EventStream {
    public final ObservableSource<Object> source;
    public final Object function;
    public final int kind;

    public StreamOperator(ObservableSource source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable<Object> items = Observable.wrap(source);
        switch (kind) {
            case 2:
                items.flatMapSingle(item -> (SingleSource<Object>) ((ej.h_2) function).apply(item)).subscribe(observer);
                break;
            default:
                if (function instanceof ej.h_2) {
                    items.map(item -> ((ej.h_2) function).apply(item)).subscribe(observer);
                    break;
                }
                items.filter(item -> ((ej.i_2) function).test(item)).subscribe(observer);
                break;
        }
    }
}
