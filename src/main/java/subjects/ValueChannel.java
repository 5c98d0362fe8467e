package subjects;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Channel that keeps its latest value and hands it to each new subscriber.
 */
public final class ValueChannel implements Channel {
    public final BehaviorSubject<Object> subject;

    private ValueChannel(BehaviorSubject<Object> subject) {
        this.subject = subject;
    }

    public static ValueChannel withValue(Object value) {
        return new ValueChannel(BehaviorSubject.createDefault(value));
    }

    public void onNext(Object value) {
        subject.onNext(value);
    }
}
