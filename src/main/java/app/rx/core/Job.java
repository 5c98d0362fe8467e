package app.rx.core;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

/**
 * A piece of work that completes or fails, without a value; each subclass says how it runs.
 */
public abstract class Job implements CompletableSource {

    @Override
    public final void subscribe(CompletableObserver observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(CompletableObserver observer);
}
