package reactive.deferred;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import reactive.Deferred;

/**
 * The source's value chained into the Deferred the function builds from it (Maybe flatMap);
 * nothing when the source gives nothing.
 */
public final class ChainedDeferred extends Deferred {
    public final Deferred source;
    public final ej.h_2 function;
    public final int kind;

    public ChainedDeferred(Deferred source, ej.h_2 function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        source.flatMap(value -> (MaybeSource<Object>) function.apply(value)).subscribe(observer);
    }
}
