package app.filters;

import java.util.Optional;

/**
 * A top-up's answer as what it says about closing the screen (kind 27): a Boolean answer is kept,
 * any other answer gives an empty Optional.
 */
public final class ResultFilter implements ej.h_2 {
    public final int kind;

    public ResultFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value instanceof Boolean ? Optional.of(value) : Optional.empty();
    }
}
