package app.format;

import java.util.function.Function;

/**
 * Reads a screen's list pick, by kind: 4 the provider picked on the provider list, as
 * app.money.FieldExtractor 4 reads it (the picked row's entry holds the provider and whether it is
 * the default).
 */
public final class FieldExtractor implements Function {
    public final int kind;

    public FieldExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object row) {
        if (kind == 4) {
            return new app.money.FieldExtractor(4).apply(row);
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
