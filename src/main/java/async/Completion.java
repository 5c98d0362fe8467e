package async;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

/**
 * Work that completes or fails without a value: the session's RxJava Completable.
 */
public abstract class Completion extends bj.a_2 {

    /** The source seen as a Completion; one already is returned as it is. */
    public static Completion from(CompletableSource source) {
        if (source instanceof Completion) {
            return (Completion) source;
        }
        return new Completion() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }
}
