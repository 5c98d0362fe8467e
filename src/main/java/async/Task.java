package async;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

/**
 * Work that ends with one value, with nothing, or with an error: the session's RxJava Maybe.
 */
public abstract class Task extends bj.h_2 {

    /** The source seen as a Task; one already is returned as it is. */
    public static Task from(MaybeSource<Object> source) {
        if (source instanceof Task) {
            return (Task) source;
        }
        return new Task() {
            @Override
            protected void subscribeActual(MaybeObserver<? super Object> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** A Task that fails with the error for each subscriber. */
    public static Task error(Throwable error) {
        return from(Maybe.error(error));
    }

    /** This Task, or the other one when this ends without a value. */
    public final Task switchIfEmpty(Task other) {
        return from(switchIfEmpty((MaybeSource<Object>) other));
    }
}
