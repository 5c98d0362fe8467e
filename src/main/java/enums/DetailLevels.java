package enums;

/**
 * Enum-like int constants are numbered from 1; 0 stands for a missing value.
 */
public final class DetailLevels {
    private DetailLevels() {
    }

    public static int ordinalOf(int value) {
        if (value == 0) {
            throw new NullPointerException("No enum value");
        }
        return value - 1;
    }

    public static int ordinal(int value) {
        return ordinalOf(value);
    }
}
