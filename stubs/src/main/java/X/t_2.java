// Stand-in for Compose's runtime error helpers (short name): d reports a broken invariant.
package X;

public final class t_2 {
    private t_2() {
    }

    public static void d(String message) {
        throw new IllegalStateException(message);
    }
}
