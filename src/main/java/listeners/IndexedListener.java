package listeners;

import app.driver.list.OrderItemEntry;

import java.util.function.Function;

/**
 * A list's item handler by kind: 28 gives a tapped row's item (the entry's source), as the list's
 * taps are read.
 */
public final class IndexedListener implements Function<Object, Object> {
    public final int kind;

    public IndexedListener(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object row) {
        switch (kind) {
            case 28:
                return ((OrderItemEntry) row).source;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
