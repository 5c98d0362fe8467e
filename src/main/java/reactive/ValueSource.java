package reactive;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/**
 * The app's Single of any value, as the device checks build it.
 */
public abstract class ValueSource extends bj.t_2 {

    /** The single seen as a ValueSource; one already is returned as it is. */
    public static ValueSource wrap(Single<Object> single) {
        if (single instanceof ValueSource) {
            return (ValueSource) single;
        }
        return new ValueSource() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                single.subscribe(observer);
            }
        };
    }

    /** The same outcome, with the subscription (and so the work) made on the scheduler. */
    public final ValueSource subscribeOn(Scheduler scheduler) {
        return wrap(subscribeOn((io.reactivex.rxjava3.core.Scheduler) scheduler));
    }
}
