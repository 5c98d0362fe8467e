// Stand-in for Zh.a_2 (Compose's pointer-change helpers under a shrunk name): h is changedToDownIgnoreConsumed, y the position change (packed x/y float bits; none for a consumed change unless ignoreConsumed).
package Zh;

public final class a_2 {
    private a_2() {
    }

    public static boolean h(C0.m_2 change) {
        return !change.h && change.d;
    }

    public static long y(C0.m_2 change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.b()) {
            return 0L;
        }
        float dx = Float.intBitsToFloat((int) (change.c >> 32)) - Float.intBitsToFloat((int) (change.previousPosition >> 32));
        float dy = Float.intBitsToFloat((int) change.c) - Float.intBitsToFloat((int) change.previousPosition);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xffffffffL);
    }
}
