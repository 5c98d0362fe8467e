// Stand-in for Gj.p_2, Kotlin's NoWhenBranchMatchedException under its shrunk name: a when without a matching branch.
package Gj;

public class p_2 extends kotlin.NoWhenBranchMatchedException {
    public p_2(int unused) {
        super();
    }
}
