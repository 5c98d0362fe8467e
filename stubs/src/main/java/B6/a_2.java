// Stand-in for a Firebase ranged rate limit (shrunk name): at most count events within the range's span.
package B6;

public final class a_2 extends ha.a_2 {
    public final int kind;

    public a_2(ha.d_2 range, long count, int kind) {
        super(count, range.a, range.b);
        this.kind = kind;
    }
}
