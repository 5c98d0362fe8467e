// Stand-in for jj.f_2 (RxJava's CallbackCompletableObserver under its shrunk name): runs onComplete when the work is done and onError when it fails; it is the subscription handle too.
package jj;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public class f_2 extends AtomicReference<Disposable> implements CompletableObserver, fj.a_2 {
    /**
     * Nothing in this stub reads kind, so every kind acts like RxJava's
     * CallbackCompletableObserver, which takes no such argument.
     */
    public final int kind;
    public final ej.f_2 onError;
    public final ej.a_2 onComplete;

    public f_2(int kind, ej.f_2 onError, ej.a_2 onComplete) {
        this.kind = kind;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        try {
            onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public void onError(Throwable error) {
        try {
            if (onError != null) {
                onError.accept(error);
            } else {
                RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
            }
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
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
