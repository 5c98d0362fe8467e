package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.List;

/**
 * The app's Observable of any value, on RxJava 3.
 */
public abstract class EventStream extends Observable<Object> {

    /** The items of the list, in order. */
    public static EventStream fromList(List list) {
        return new EventStream() {
            @Override
            protected void subscribeActual(Observer<? super Object> observer) {
                Observable.fromIterable((List<Object>) list).subscribe(observer);
            }
        };
    }

    /** Every item of the stream, in a list emitted when it completes (toList). */
    public final SingleResult collect() {
        EventStream source = this;
        return new SingleResult() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                source.toList().subscribe(observer);
            }
        };
    }
}
