// Stand-in for androidx fragment's special-effects operation (shrunk name): the final state a that the fragment c's view must reach.
package androidx.fragment.app;

public class c0_2 {
    public final e0_2 a;
    public final v_2 c;

    public c0_2(e0_2 a, v_2 c) {
        this.a = a;
        this.c = c;
    }
}
