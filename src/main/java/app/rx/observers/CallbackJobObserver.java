package app.rx.observers;

import app.dispatch6.ErrorCallback;

/**
 * RxJava's callback completable observer (jj.f_2) whose error callback is an ErrorCallback: runs
 * onComplete when the job completes and hands its error to onError; disposing it stops both.
 */
public final class CallbackJobObserver extends jj.f_2 {

    public CallbackJobObserver(int kind, ErrorCallback onError, ej.a_2 onComplete) {
        super(kind, error -> onError.onError((Throwable) error), onComplete);
    }
}
