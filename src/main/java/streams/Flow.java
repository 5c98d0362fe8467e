package streams;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * A step's one value, made when it is subscribed to.
 */
public abstract class Flow extends Single<Object> {

    /** The source seen as a Flow; one already is returned as it is. */
    public static Flow from(SingleSource<Object> source) {
        if (source instanceof Flow) {
            return (Flow) source;
        }
        return new Flow() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                source.subscribe(observer);
            }
        };
    }
}
