package streams;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * A request sent to the server: the Deferred of its answer.
 */
public abstract class Call extends Deferred {

    /** The answer the source gives, as a Call. */
    public static Call of(SingleSource<Object> source) {
        return new Call() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                source.subscribe(observer);
            }
        };
    }
}
