// Stand-in for Compose's IntOffset as a boxed value (short name): x and y packed in a (x in the high half).
package d1;

public final class i_2 {
    public final long a;

    public i_2(long packed) {
        this.a = packed;
    }
}
