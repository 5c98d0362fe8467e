package enums;

/**
 * Switches over enum constants that may be missing.
 */
public final class EnumSupport {
    private EnumSupport() {
    }

    /** The constant's ordinal, or -1 when there is none (so no case of a switch matches). */
    public static int ordinal(Enum<?> value) {
        return value == null ? -1 : value.ordinal();
    }
}
