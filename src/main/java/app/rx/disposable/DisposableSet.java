/*
 * Wraps one RxJava CompositeDisposable and forwards every call to it; kind is only a stored tag
 * that no method here reads.
 */
package app.rx.disposable;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Subscriptions grouped so that one dispose call ends them all.
 */
public final class DisposableSet implements Disposable {
    public final int kind;
    public final CompositeDisposable items = new CompositeDisposable();

    public DisposableSet(int kind) {
        this.kind = kind;
    }

    /**
     * Returns false once the set is disposed; CompositeDisposable then disposes the given items at
     * once rather than holding them.
     */
    public boolean addAll(Disposable... disposables) {
        return items.addAll(disposables);
    }

    @Override
    public void dispose() {
        items.dispose();
    }

    @Override
    public boolean isDisposed() {
        return items.isDisposed();
    }
}
