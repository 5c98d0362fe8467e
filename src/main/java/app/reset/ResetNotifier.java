package app.reset;

import app.results.ResetSignal;
import app.rx.core.Stream;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Announces resets to every holder subscribed to resets(); a holder subscribed later does not
 * see earlier resets.
 */
public final class ResetNotifier {
    public final PublishSubject<Object> signals = PublishSubject.create();

    public Stream resets() {
        return new Stream() {
            @Override
            protected void subscribeActual(Observer observer) {
                signals.subscribe(observer);
            }
        };
    }

    public void reset() {
        signals.onNext(ResetSignal.INSTANCE);
    }
}
