/*
 * Gives a screen's events their own Observable type by passing every subscription straight to the
 * wrapped source.
 */
package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/**
 * The stream of events a screen sends.
 */
public final class EventSource extends Observable<Object> {
    public final Observable<Object> source;

    public EventSource(Observable<Object> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // No sharing is added, so each subscriber makes its own subscription to the source.
        source.subscribe(observer);
    }
}
