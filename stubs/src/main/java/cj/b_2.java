// Stand-in for cj.b_2 (RxJava's CompositeDisposable under its shrunk name): holds subscriptions and disposes them together.
package cj;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class b_2 implements c_2, app.disposal.ResultSink {
    private final CompositeDisposable composite = new CompositeDisposable();

    public b_2() {
    }

    public b_2(int kind) {
    }

    /** Adds one subscription; false when this container is already disposed (the subscription is then disposed). */
    public boolean b(io.reactivex.rxjava3.disposables.Disposable disposable) {
        return composite.add(disposable);
    }

    @Override
    public boolean add(io.reactivex.rxjava3.disposables.Disposable disposable) {
        return composite.add(disposable);
    }

    @Override
    public boolean remove(io.reactivex.rxjava3.disposables.Disposable disposable) {
        return composite.remove(disposable);
    }

    @Override
    public boolean delete(io.reactivex.rxjava3.disposables.Disposable disposable) {
        return composite.delete(disposable);
    }

    /** Adds all the subscriptions at once. */
    public boolean c(io.reactivex.rxjava3.disposables.Disposable... disposables) {
        return composite.addAll(disposables);
    }

    /** Disposes the held subscriptions but stays usable. */
    public void d() {
        composite.clear();
    }

    @Override
    public void dispose() {
        composite.dispose();
    }

    @Override
    public boolean isDisposed() {
        return composite.isDisposed();
    }
}
