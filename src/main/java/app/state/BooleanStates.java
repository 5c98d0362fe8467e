package app.state;

import app.rx.core.Stream;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Holds the latest state: a new observer first gets the last value pushed, then every later one.
 */
public class BooleanStates extends Stream implements subjects.Channel, records.RecordSource {
    public final BehaviorSubject<Object> subject;

    protected BooleanStates(BehaviorSubject<Object> subject) {
        this.subject = subject;
    }

    public static BooleanStates create() {
        return new BooleanStates(BehaviorSubject.create());
    }

    /** Holding the given value until the first one pushed. */
    public static BooleanStates of(Object initial) {
        return new BooleanStates(BehaviorSubject.createDefault(initial));
    }

    public void onNext(Object value) {
        subject.onNext(value);
    }

    /**
     * A read-only view: its observers get the same values but cannot push any.
     */
    public Stream observe() {
        return new Stream() {
            @Override
            protected void subscribeActual(Observer observer) {
                subject.subscribe(observer);
            }
        };
    }

    @Override
    protected void subscribeActual(Observer observer) {
        subject.subscribe(observer);
    }
}
