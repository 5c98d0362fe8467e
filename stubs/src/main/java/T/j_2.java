// Stand-in for T.j_2 (Compose ripple's default animation under a shrunk name): a is a 15 ms linear tween.
package T;

public final class j_2 {
    public static final D.P_2 a = new D.P_2(15, D.u_2.b, 2);

    private j_2() {
    }
}
