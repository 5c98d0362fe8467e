// Stand-in for B7.o_2 (Remote Config's fetch info under a shrunk name): a is the last successful fetch time, -1 before any.
package B7;

public final class o_2 {
    public volatile long a = -1L;
}
