package subjects;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Channel that hands each value to the subscribers present when it is sent.
 */
public final class EventChannel implements Channel {
    public final PublishSubject<Object> subject = PublishSubject.create();

    public void onNext(Object value) {
        subject.onNext(value);
    }
}
