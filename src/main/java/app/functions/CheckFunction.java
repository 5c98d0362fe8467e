/*
 * An RxJava predicate that passes only Optionals holding a value.
 */
package app.functions;

import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;

/**
 * Keeps selections that are present (kind 28).
 */
public final class CheckFunction implements Predicate<Object> {
    public final int kind;

    public CheckFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        // A value that is not an Optional throws ClassCastException.
        return ((Optional<?>) value).isPresent();
    }
}
