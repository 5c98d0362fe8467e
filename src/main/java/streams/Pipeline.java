package streams;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

/**
 * Steps that complete or fail without a value, run one after the other.
 */
public abstract class Pipeline extends bj.a_2 {

    /** The source seen as a Pipeline; one already is returned as it is. */
    public static Pipeline from(CompletableSource source) {
        if (source instanceof Pipeline) {
            return (Pipeline) source;
        }
        return new Pipeline() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }

    /** This, then the next step once this has completed. */
    public final Pipeline then(CompletableSource next) {
        return from(andThen(next));
    }
}
