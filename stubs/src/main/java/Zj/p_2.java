// Stand-in for Zj.p_2 (Kotlin's ranges helpers under a shrunk name): h is until, the range from the first bound up to but not including the second.
package Zj;

public final class p_2 {
    private p_2() {
    }

    public static kotlin.ranges.IntRange h(int from, int to) {
        return kotlin.ranges.RangesKt.until(from, to);
    }
}
