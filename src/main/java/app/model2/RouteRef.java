package app.model2;

/**
 * A limit on an amount as the back-end gives it: hundredths of the currency's unit, and the
 * currency's ISO code.
 */
public final class RouteRef {
    public final long amount;
    public final String currencyCode;

    public RouteRef(long amount, String currencyCode) {
        this.amount = amount;
        this.currencyCode = currencyCode;
    }
}
