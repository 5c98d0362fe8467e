package streamops;

import app.rx.core.Stream;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * An operator on a stream, by kind: 1 keeps the values the predicate passes (filter), 4 merges the
 * streams the function makes of each value (flatMap), 5 maps each value through the function.
 */
public final class StreamOperator extends Stream {
    public final ObservableSource<Object> source;
    public final Object function;
    public final int kind;

    public StreamOperator(ObservableSource source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable<Object> values = Observable.wrap(source);
        switch (kind) {
            case 1:
                values.filter(value -> ((ej.i_2) function).test(value)).subscribe(observer);
                break;
            case 4:
                values.flatMap(value -> (ObservableSource<Object>) ((ej.h_2) function).apply(value)).subscribe(observer);
                break;
            default:
                values.map(value -> ((ej.h_2) function).apply(value)).subscribe(observer);
                break;
        }
    }
}
