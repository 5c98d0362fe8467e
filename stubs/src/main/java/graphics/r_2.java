// Stand-in for graphics.r_2 (Compose's Color helpers under a shrunk name): b copies a packed sRGB colour with another alpha; argb reads its ARGB int.
package graphics;

public final class r_2 {
    private r_2() {
    }

    public static long b(float alpha, long color) {
        int alphaBits = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return Colors.fromArgb((argb(color) & 0x00ffffff) | (alphaBits << 24));
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }
}
