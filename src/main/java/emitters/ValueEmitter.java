package emitters;

import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Where a single-value source's producer hands its one value or its error.
 */
public final class ValueEmitter<T> {
    public final SingleEmitter<T> emitter;

    public ValueEmitter(SingleEmitter<T> emitter) {
        this.emitter = emitter;
    }

    public void onSuccess(T value) {
        emitter.onSuccess(value);
    }

    public void onError(Throwable error) {
        emitter.onError(error);
    }
}
