package commonutil;

/**
 * The scales money amounts are kept in.
 */
public final class ScaleConstants {
    /** Amounts are whole hundredths of the currency's unit. */
    public static final int base = 100;

    private ScaleConstants() {
    }
}
