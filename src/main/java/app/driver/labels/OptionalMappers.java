package app.driver.labels;

import java.util.function.Function;

/**
 * Maps the value of an Optional, by kind: 23 to its label text.
 */
public final class OptionalMappers implements Function {
    public final int kind;

    public OptionalMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 23:
                return String.valueOf(value);
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
