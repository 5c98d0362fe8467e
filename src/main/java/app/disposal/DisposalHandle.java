package app.disposal;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A registered listener's handle: releasing it disposes what the listener holds, once.
 */
public final class DisposalHandle {
    public final Disposable disposable;

    public DisposalHandle(Disposable disposable) {
        this.disposable = disposable;
    }

    public void release() {
        Disposer.dispose(disposable);
    }
}
