package app.progress;

/**
 * An amount done and the rate it was done at (amount per millisecond).
 */
public final class Progress2 {
    public long amount;
    public double rate;
}
