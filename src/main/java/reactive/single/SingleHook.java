package reactive.single;

import io.reactivex.rxjava3.core.SingleObserver;
import reactive.SingleResult;

/**
 * The source, with the callback told of each subscription before the source runs.
 */
public final class SingleHook extends SingleResult {
    public final SingleResult source;
    public final ej.f_2 onSubscribe;
    public final int kind;

    public SingleHook(SingleResult source, ej.f_2 onSubscribe, int kind) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        source.doOnSubscribe(onSubscribe::accept).subscribe(observer);
    }
}
