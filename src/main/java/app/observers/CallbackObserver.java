package app.observers;

import app.disposables.Cancellable;

/** Hands each value to onNext and the error to onError; cancelling it stops delivery. The consumer observer jj.i_2 as a Cancellable. */
public final class CallbackObserver extends jj.i_2 implements Cancellable {

    public CallbackObserver(ej.f_2 onNext, ej.f_2 onError) {
        super(onNext, onError);
    }
}
