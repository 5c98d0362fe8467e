package disposables;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The subscriptions a screen holds while it is shown; disposing it ends them all.
 */
public final class EventBus implements Disposable {
    public final CompositeDisposable subscriptions = new CompositeDisposable();

    public boolean add(Disposable subscription) {
        return subscriptions.add(subscription);
    }

    /** Ends the subscriptions held so far; later ones may still be added. */
    public void clear() {
        subscriptions.clear();
    }

    @Override
    public void dispose() {
        subscriptions.dispose();
    }

    @Override
    public boolean isDisposed() {
        return subscriptions.isDisposed();
    }
}
