package operators;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * The pipeline's tasks read their sources and results alike: a Single or a Maybe, as a Maybe.
 */
final class Tasks {
    private Tasks() {
    }

    static Maybe<Object> of(Object source) {
        if (source instanceof SingleSource) {
            return Maybe.fromSingle((SingleSource<Object>) source);
        }
        return Maybe.wrap((MaybeSource<Object>) source);
    }

    /** What the function (a step, a mapper) makes of the value. */
    static Object call(Object function, Object value) {
        return function instanceof func.Mapper ? ((func.Mapper) function).apply(value) : ((ej.h_2) function).apply(value);
    }
}
