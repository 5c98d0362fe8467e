package app.filter;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Tests on the items of a collection, by kind: 11 to 16 keep the items that are there (not null),
 * as the dispatchers' collection filters use them; 21 matches the entries that are gone (null), which
 * an event queue's clean-up removes.
 */
public final class IndexedPredicate implements Predicate {
    public final int kind;

    public IndexedPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                return Objects.nonNull(item);
            case 21:
                return Objects.isNull(item);
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
