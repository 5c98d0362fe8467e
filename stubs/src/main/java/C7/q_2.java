// Stand-in for a Firebase per-period rate limit (shrunk name): at most count events per period milliseconds.
package C7;

public final class q_2 extends ha.a_2 {
    public q_2(long count, long period) {
        super(count, 0L, period);
    }
}
