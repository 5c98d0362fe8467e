package util;

/**
 * enums.DetailLevels under the name these callers import.
 */
public final class DetailLevels {
    private DetailLevels() {
    }

    public static int ordinal(int value) {
        return enums.DetailLevels.ordinal(value);
    }
}
