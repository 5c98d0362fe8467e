package totals;

/**
 * A running total of charges, in hundredths; kind tells what it sums.
 */
public final class SumResult {
    public final int kind;
    public long sum;

    public SumResult(int kind) {
        this.kind = kind;
    }
}
