// Stand-in for M.v_2 (Compose's LazyLayoutNearestRangeState under a shrunk name): b the first visible index the range was built for; a holds the indices near it (its window of 30 widened by 100 on each side).
package M;

public final class v_2 {
    public final X.h0_2 a;
    public int b;

    public v_2(int index) {
        this.b = index;
        int windowStart = index / 30 * 30;
        this.a = X.b_2.j(Zj.p_2.h(Math.max(windowStart - 100, 0), windowStart + 130));
    }
}
