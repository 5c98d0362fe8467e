package app.functions;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;

/**
 * Steps of a state selection: kind 17 keeps selections that are present, kind 29 takes the
 * selected value out.
 */
public final class SelectorFunction implements Predicate<Object>, Function<Object, Object> {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return ((Optional<?>) value).isPresent();
    }

    @Override
    public Object apply(Object value) {
        return ((Optional<?>) value).get();
    }
}
