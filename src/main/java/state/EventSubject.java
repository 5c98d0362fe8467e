package state;

import app.stream.EventStream;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A stream of a view's events that the binding pushes into (onNext) and the screen's controller
 * reads as an EventStream.
 */
public final class EventSubject extends EventStream {
    private final PublishSubject<Object> subject = PublishSubject.create();

    public void onNext(Object value) {
        subject.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        subject.subscribe(observer);
    }
}
