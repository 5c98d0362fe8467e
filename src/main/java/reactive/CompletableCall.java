package reactive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * The app's Completable as the dispatch code builds it.
 */
public abstract class CompletableCall extends Completable {

    /** The completable seen as a CompletableCall; one already is returned as it is. */
    public static CompletableCall from(Completable completable) {
        if (completable instanceof CompletableCall) {
            return (CompletableCall) completable;
        }
        return new CompletableCall() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                completable.subscribe(observer);
            }
        };
    }

    /** Completes even when this fails. */
    public final CompletableCall suppressErrors() {
        return from(onErrorComplete());
    }
}
