package streams;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * The result of a request as one value: done with a value, or failed with the request's error.
 */
public abstract class ResultSingle extends Single<Object> {

    /** The single seen as a ResultSingle; one already is returned as it is. */
    public static ResultSingle of(SingleSource<Object> source) {
        if (source instanceof ResultSingle) {
            return (ResultSingle) source;
        }
        return new ResultSingle() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** A result that fails with the given error (a Throwable as it is, any other value wrapped). */
    public static ResultSingle failure(Object error) {
        Throwable cause = error instanceof Throwable ? (Throwable) error : new IllegalStateException(String.valueOf(error));
        return of(Single.error(cause));
    }
}
