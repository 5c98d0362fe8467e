package observable;

import io.reactivex.rxjava3.core.Maybe;

/**
 * Assembly hooks: each source passes through here as it is built.
 */
public final class ObservableValue {
    private ObservableValue() {
    }

    public static Maybe<Object> wrap(Maybe<Object> source) {
        return source;
    }
}
