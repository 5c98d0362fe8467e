package operators;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/**
 * A stream made into at most one value, by kind: 3 folds the values with the function (a value
 * made of two), giving the result once the stream ends, or nothing when it had none (reduce).
 */
public final class MaybeOperator extends Maybe<Object> {
    public final int kind;
    public final ObservableSource source;
    public final ej.c_2 function;

    public MaybeOperator(int kind, ObservableSource source, ej.c_2 function) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Observable.wrap((ObservableSource<Object>) source).reduce(function::apply).subscribe(observer);
    }
}
