package reactive;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

import streams.SingleResult;

/**
 * Runs the callable for each subscriber and emits its value, or the exception it throws.
 */
public final class CallableSource extends SingleResult {
    public final Callable callable;
    public final int kind;

    public CallableSource(Callable callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.fromCallable(callable).subscribe(observer);
    }
}
