// Stand-in for Compose's packed Color value: the colour and its colour space in one long.
package graphics;

public final class ColorValue {
    /**
     * No colour set; no real colour packs to this value.
     */
    public static final long UNSPECIFIED = 16L;
    public static final long unspecified = UNSPECIFIED;

    public final long value;
    /** The same packed value, under the name the text savers read. */
    public final long packed;

    public ColorValue(long value) {
        this.value = value;
        this.packed = value;
    }

    public static boolean isSameColor(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorValue && ((ColorValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "ColorValue(" + Long.toHexString(value) + ")";
    }
}
