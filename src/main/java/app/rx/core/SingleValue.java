package app.rx.core;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * A source of exactly one value or an error; each subclass says how it delivers it.
 */
public abstract class SingleValue implements SingleSource<Object> {

    @Override
    public final void subscribe(SingleObserver observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(SingleObserver observer);
}
