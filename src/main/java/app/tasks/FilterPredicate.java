package app.tasks;

import java.util.function.Predicate;

/**
 * Keeps a stream's values by kind: 7 keeps the fee quotes a fee's rates gave (a rate whose total
 * came out negative gives none).
 */
public final class FilterPredicate implements Predicate {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind == 7) {
            return value != null;
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
