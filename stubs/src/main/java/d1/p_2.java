// Stand-in for Compose's Velocity as the nested-scroll code passes it (short name): x and y packed in one long (x in the high half).
package d1;

public final class p_2 {
    public final long a;

    public p_2(long packed) {
        this.a = packed;
    }
}
