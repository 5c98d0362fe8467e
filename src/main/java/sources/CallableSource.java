package sources;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

import streams.Deferred;

/**
 * Runs the callable for each subscriber and emits its value, or the exception it throws.
 */
public final class CallableSource extends Deferred {
    public final Callable callable;

    public CallableSource(Callable callable) {
        this.callable = callable;
    }

    /** The supplier's value for each subscriber (kind 1, the only kind the callers pass). */
    public CallableSource(ej.j_2 supplier, int kind) {
        this(supplier::get);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.fromCallable(callable).subscribe(observer);
    }
}
