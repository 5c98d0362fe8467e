package functions;

import java.util.function.Function;

/**
 * A function by kind: 5 hands the value a presenter forwards on to its view as it is.
 */
public final class IndexedFunction implements Function {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 5:
                return value;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
