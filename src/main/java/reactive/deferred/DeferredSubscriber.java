/*
 * Subscribes to a Deferred with three callbacks: the value, the error, or completion without a
 * value. The object holds the upstream Disposable in its own atomic reference and is itself the
 * handle the caller disposes.
 */
package reactive.deferred;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to a Deferred with a callback for each outcome: the value, the error, or completion
 * without a value. It is the subscription handle too, disposed once an outcome has arrived.
 */
public class DeferredSubscriber extends AtomicReference<Disposable> implements MaybeObserver<Object>, cj.c_2 {
    public final ej.f_2 onValue;
    public final ej.f_2 onError;
    public final ej.a_2 onComplete;

    public DeferredSubscriber(ej.f_2 onValue, ej.f_2 onError, ej.a_2 onComplete) {
        this.onValue = onValue;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // setOnce keeps only the first subscription: a later one is disposed, and if no disposal
        // was already recorded a protocol error goes to RxJavaPlugins.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object value) {
        // Marking itself disposed before the callback runs means isDisposed already reads true
        // inside the callback.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onValue.accept(value);
        } catch (Throwable e) {
            // Fatal errors are rethrown; any other failure goes to the global RxJava error
            // handler, as a terminal callback has no downstream to pass it to.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void onError(Throwable error) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(error);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // The stream's error and the callback's failure are reported together so neither is
            // lost.
            RxJavaPlugins.onError(new CompositeException(error, e));
        }
    }

    @Override
    public void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        // True after any terminal event or after dispose.
        return get() == DisposableHelper.DISPOSED;
    }
}
