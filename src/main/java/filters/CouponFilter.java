package filters;

import java.util.function.Predicate;

/**
 * Filters a coupon's entries; kind 8 keeps the amounts that are there (not null).
 */
public final class CouponFilter implements Predicate {
    public final int kind;

    public CouponFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        return value != null;
    }
}
