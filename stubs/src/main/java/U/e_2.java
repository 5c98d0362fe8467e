// Stand-in for U.e_2 (Compose's LocalContentColor under a shrunk name): a is the key, unspecified (16) by default.
package U;

public final class e_2 {
    public static final I0.k_2 a = new I0.k_2(new q0.r_2(16L));

    private e_2() {
    }
}
