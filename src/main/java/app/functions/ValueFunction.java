package app.functions;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Takes the selected value out of a present selection (kind 17).
 */
public final class ValueFunction implements Function<Object, Object> {
    public final int kind;

    public ValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return ((Optional<?>) value).get();
    }
}
