package app.rx.core;

import app.rx.disposable.DisposableHandle;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A piece of work that completes or fails, without a value; each subclass says how it runs.
 */
public abstract class Job implements CompletableSource {

    @Override
    public final void subscribe(CompletableObserver observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(CompletableObserver observer);

    /** This work, then the action once it has completed, failed or been disposed. */
    public final Job andFinally(ej.a_2 action) {
        Completable work = Completable.wrap(this).doFinally(action::run);
        return new Job() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                work.subscribe(observer);
            }
        };
    }

    /** Starts the work with no callbacks; a failure goes to RxJava's error handler. */
    public final DisposableHandle subscribe() {
        Disposable started = Completable.wrap(this).subscribe();
        return new DisposableHandle() {
            @Override
            public void dispose() {
                started.dispose();
            }

            @Override
            public boolean isDisposed() {
                return started.isDisposed();
            }
        };
    }
}
