package app.filters;

import java.util.Optional;

/**
 * Marks a value as present (kind 24): an Optional of it, so that no value at all reads as empty.
 */
public final class PresenceCheck implements ej.h_2 {
    public final int kind;

    public PresenceCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return Optional.of(value);
    }
}
