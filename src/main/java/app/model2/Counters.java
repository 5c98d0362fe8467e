package app.model2;

/**
 * Running totals that consumers add to in place: whole units and their fractional parts.
 */
public final class Counters {
    public long total;
    public long amount;
    public float totalFraction;
    public float amountFraction;
}
