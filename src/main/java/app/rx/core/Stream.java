package app.rx.core;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * A source of values that observers subscribe to; each subclass says how it delivers them.
 */
public abstract class Stream implements ObservableSource<Object> {

    @Override
    public final void subscribe(Observer observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(Observer observer);
}
