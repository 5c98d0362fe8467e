package singles;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

/** The source's value handed to the function, then what the Maybe the function returns gives (flatMap). */
public final class ChainSource extends bj.h_2 {
    public final Maybe<Object> source;
    public final ej.h_2 function;
    public final int kind;

    public ChainSource(Maybe<Object> source, ej.h_2 function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        source.flatMap(value -> (MaybeSource<Object>) function.apply(value)).subscribe(observer);
    }
}
