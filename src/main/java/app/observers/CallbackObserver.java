package app.observers;

import java.util.concurrent.atomic.AtomicReference;

import app.disposables.Cancellable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/** Hands each value to onNext and the error to onError; cancelling it stops delivery. */
public final class CallbackObserver extends AtomicReference<Disposable> implements Observer<Object>, Cancellable {
    public final ej.f_2 onNext;
    public final ej.f_2 onError;

    public CallbackObserver(ej.f_2 onNext, ej.f_2 onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext(Object value) {
        if (!isDisposed()) {
            onNext.accept(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            onError.accept(e);
        }
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
