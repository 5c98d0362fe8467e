package commonutil;

/**
 * The scales money amounts are kept in.
 */
public final class ScaleConstants {
    /** Amounts are whole hundredths of the currency's unit. */
    public static final int base = 100;
    /** The decimal places an amount is shown with: hundredths. */
    public static final int DEFAULT = 2;

    private ScaleConstants() {
    }
}
