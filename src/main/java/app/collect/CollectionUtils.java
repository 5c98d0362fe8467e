package app.collect;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import java.util.Arrays;
import java.util.Collection;
import java.util.Optional;

/**
 * Helpers the message pipelines turn collections and values into streams and optionals with.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * The latest values of all the streams, as one list in the collection's order, each time one of
     * them gives a new value; nothing until every stream has given one. An empty collection gives
     * a stream that completes at once.
     */
    public static Observable<Object> toObservable(Collection sources) {
        return Observable.combineLatest((Iterable<ObservableSource<Object>>) sources,
                values -> (Object) Arrays.asList(values));
    }

    /** The value, or an empty Optional for null. */
    public static Optional<Object> fromNullable(Object value) {
        return Optional.ofNullable(value);
    }
}
