package sources;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

import streams.Deferred;

/**
 * Runs the callable for each subscriber and emits its value, or the exception it throws.
 */
public final class CallableSource extends Deferred {
    public final Callable callable;
    public final ej.j_2 supplier;

    public CallableSource(Callable callable) {
        this.callable = callable;
        this.supplier = null;
    }

    /**
     * For each subscriber, the value of the source the supplier makes then (kind 1, the only kind
     * the callers pass: a deferred source).
     */
    public CallableSource(ej.j_2 supplier, int kind) {
        this.callable = null;
        this.supplier = supplier;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        if (supplier != null) {
            Maybe.defer(() -> (MaybeSource<Object>) supplier.get()).toSingle().subscribe(observer);
            return;
        }
        Single.fromCallable(callable).subscribe(observer);
    }
}
