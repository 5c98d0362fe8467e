package app.format;

import java.util.function.Function;

/**
 * Reads a screen's list pick, by kind: 4 the provider picked on the provider list (its row is the
 * provider).
 */
public final class FieldExtractor implements Function {
    public final int kind;

    public FieldExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object row) {
        if (kind == 4) {
            return row;
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
