// Stand-in for Compose's Velocity (short name): x and y in pixels per second, packed in one long (x in the high half).
package p0;

public final class b_2 {
    public final long a_3;

    public b_2(long packed) {
        this.a_3 = packed;
    }
}
