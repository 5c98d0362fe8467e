/*
 * One shared instance serves every caller, since the private constructor leaves INSTANCE as the
 * only one.
 */
package app.rx.maybe;

import app.rx.core.MaybeValue;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;

/**
 * Completes each observer at once, without a value.
 */
public final class EmptyMaybe extends MaybeValue {
    public static final EmptyMaybe INSTANCE = new EmptyMaybe();

    private EmptyMaybe() {
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        // Gives the observer an already disposed handle via onSubscribe, then calls onComplete.
        EmptyDisposable.complete(observer);
    }
}
