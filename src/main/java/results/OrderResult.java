package results;

/**
 * An order together with what happened to it; outcome is null when the reason was not known.
 */
public final class OrderResult {
    public final Object order;
    public final Object outcome;

    public OrderResult(Object order, Object outcome) {
        this.order = order;
        this.outcome = outcome;
    }
}
