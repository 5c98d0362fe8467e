package maybes;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

/**
 * Asks the supplier for each subscriber for the Maybe to run (kind 1: a lookup's Maybe, so a value
 * not found completes empty), or the exception it throws.
 */
public final class CallableSource extends bj.h_2 {
    public final ej.j_2 supplier;
    public final int kind;

    public CallableSource(ej.j_2 supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        Maybe.defer(() -> (io.reactivex.rxjava3.core.MaybeSource<Object>) supplier.get()).subscribe(observer);
    }
}
