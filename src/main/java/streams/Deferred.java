package streams;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * The result of a request step: a SingleResult under the name the steps use.
 */
public abstract class Deferred extends SingleResult {

    /** The source seen as a Deferred; one already is returned as it is. */
    public static Deferred from(SingleSource<Object> source) {
        if (source instanceof Deferred) {
            return (Deferred) source;
        }
        return new Deferred() {
            @Override
            protected void subscribeActual(SingleObserver<? super Object> observer) {
                source.subscribe(observer);
            }
        };
    }

    /** This step's value or, once this step has failed, the next one's. */
    public final Deferred followedBy(SingleSource<Object> next) {
        return from(Single.wrap(this).onErrorResumeWith(next));
    }

    /** This result, with its value handed to the consumer first. */
    public final Deferred onValue(ej.f_2 consumer) {
        return from(doOnSuccess(consumer::accept));
    }

    /** Completes when this result has its value, or fails with its error. */
    public final io.reactivex.rxjava3.core.Completable toCompletion() {
        return ignoreElement();
    }

    /** What the transformer makes of this result. */
    public final Deferred transform(ej.h_2 transformer) {
        return from((SingleSource<Object>) transformer.apply(this));
    }

    /** This result's value as the mapper makes it (map, as the pipeline's providers call it). */
    public final Deferred map(ej.h_2 mapper) {
        return from(Single.wrap(this).map(mapper::apply));
    }

    /** Completes when this result has its value (toCompletion, as the pipeline's providers call it). */
    public final io.reactivex.rxjava3.core.Completable toResult() {
        return toCompletion();
    }
}
