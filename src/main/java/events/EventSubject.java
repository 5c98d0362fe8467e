package events;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A stream of events that code pushes into with onNext and others observe.
 */
public final class EventSubject<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    public void onNext(T value) {
        subject.onNext(value);
    }

    public Observable<T> observe() {
        return subject;
    }
}
