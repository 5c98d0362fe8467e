// Stand-in for U.s_2 (Compose's Local of U.q_2 under a shrunk name): b is the key, none by default.
package U;

public final class s_2 {
    public static final I0.k_2 b = new I0.k_2(null);

    private s_2() {
    }
}
