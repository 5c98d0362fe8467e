package subjects;

import app.rx.core.Stream;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A stream its owner pushes into; observers get only the values pushed after they subscribed.
 */
public class OrderList extends Stream implements Channel {
    /** No observers: the state a subject starts from. */
    public static final Observer[] EMPTY = new Observer[0];
    public final PublishSubject<Object> subject = PublishSubject.create();

    public void onNext(Object value) {
        subject.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        subject.subscribe(observer);
    }
}
