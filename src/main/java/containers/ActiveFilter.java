package containers;

import offermodel.Offer;

import java.util.function.Predicate;

/**
 * Keeps the offers still open when tested; kind names the filter at its call site.
 */
public final class ActiveFilter implements Predicate {
    public final int kind;

    public ActiveFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object offer) {
        return offer != null && !((Offer) offer).isExpired(System.currentTimeMillis());
    }
}
