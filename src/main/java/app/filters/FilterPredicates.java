package app.filters;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Tests on list items, by kind: 9 and 27 keep the items that are there (not null).
 */
public final class FilterPredicates implements Predicate {
    public final int kind;

    public FilterPredicates(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 9:
            case 27:
                return Objects.nonNull(item);
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
