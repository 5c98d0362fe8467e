package reactive.convert;

import io.reactivex.rxjava3.core.MaybeObserver;
import reactive.Deferred;
import reactive.SingleResult;

/**
 * The source's value if the predicate passes it, else completion without a value (Single filter).
 */
public final class SingleToDeferred extends Deferred {
    public final SingleResult source;
    public final ej.i_2 predicate;
    public final int kind;

    public SingleToDeferred(SingleResult source, ej.i_2 predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        source.filter(predicate::test).subscribe(observer);
    }
}
