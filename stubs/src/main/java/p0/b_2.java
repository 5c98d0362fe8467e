// Stand-in for Compose's Velocity (short name): x and y in pixels per second, packed in one long (x in the high half); b compares two packed values.
package p0;

public final class b_2 {
    public final long a_3;

    public b_2(long packed) {
        this.a_3 = packed;
    }

    /** Whether two packed values are the same (the equals of the packed value class). */
    public static boolean b(long first, long second) {
        return first == second;
    }
}
