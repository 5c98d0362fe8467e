package streams;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * An EventStream that hands each value it is given to its current subscribers.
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
