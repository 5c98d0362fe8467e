package commonutil;

/**
 * Null-safe equality: two nulls are equal, otherwise equals decides.
 */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
