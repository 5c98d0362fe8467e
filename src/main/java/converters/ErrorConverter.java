package converters;

import java.util.Optional;

/**
 * Kinds 24 and 25 pass a payment step's result only when it has one.
 */
public final class ErrorConverter implements ej.i_2 {
    public final int kind;

    public ErrorConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object result) {
        return ((Optional) result).isPresent();
    }
}
