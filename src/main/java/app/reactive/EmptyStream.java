package app.reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/** A stream with no values: it completes as soon as it is subscribed. */
public final class EmptyStream extends Observable<Object> {
    public static final EmptyStream INSTANCE = new EmptyStream();

    private EmptyStream() {
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.empty().subscribe(observer);
    }
}
