package streams;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/**
 * The app's Single of any value, on RxJava 3.
 */
public abstract class SingleResult extends app.reactive.AsyncResult {

    /**
     * A SingleResult that emits the value to each subscriber.
     */
    public static SingleResult of(Object value) {
        return new SingleResult() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                Single.just(value).subscribe(observer);
            }
        };
    }
}
