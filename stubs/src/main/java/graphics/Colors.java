// Stand-in for Compose's Color(argb) factory: packs an sRGB ARGB int into a colour value; DEFAULT is no colour.
package graphics;

public final class Colors {
    /** No colour given. */
    public static final long DEFAULT = ColorValue.UNSPECIFIED;

    private Colors() {
    }

    /**
     * The ARGB bits go into the upper 32 bits; sRGB is colour space 0 in the lower bits.
     */
    public static long fromArgb(int argb) {
        return ((long) argb & 0xffffffffL) << 32;
    }
}
