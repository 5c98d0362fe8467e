package app.compare;

import payments.LocationRequest;

import java.util.Comparator;

/**
 * Orders values by one of their fields, picked by kind: 15 orders amounts of money from the
 * smallest up (a missing amount last).
 */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        Long a = ((LocationRequest) first).amount;
        Long b = ((LocationRequest) second).amount;
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return Long.compare(a, b);
    }
}
