package common;

/**
 * Hash helpers for value classes.
 */
public final class MathUtil {
    private MathUtil() {
    }

    /** Folds one more field hash into a running hash: (result + value) * multiplier. */
    public static int combine(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }
}
