package app.rx.observers;

import app.dispatch6.ErrorCallback;
import app.functional.ValueConsumer;

/**
 * Hands each value to onNext and the terminal error to onError; disposing it stops delivery. The
 * consumer observer jj.i_2 over the callers' own callback types.
 */
public final class CallbackObserver extends jj.i_2 {

    public CallbackObserver(ValueConsumer onNext, ErrorCallback onError) {
        super(onNext::accept, error -> onError.onError((Throwable) error));
    }
}
