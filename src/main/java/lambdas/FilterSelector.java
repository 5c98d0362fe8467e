package lambdas;

import io.reactivex.rxjava3.functions.Predicate;

/** A filter by kind: 6 keeps a closed connection's true flag (closed by the server). */
public final class FilterSelector implements Predicate<Object> {
    public final int kind;

    public FilterSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        return Boolean.TRUE.equals(value);
    }
}
