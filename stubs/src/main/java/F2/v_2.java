// Stand-in for F2.v_2 (the dependency-injection library's precondition checks under their shrunk name): a provided value must not be null.
package F2;

public final class v_2 {
    private v_2() {
    }

    /** Checks a value a provider gave; null fails. */
    public static void g(Object value) {
        if (value == null) {
            throw new NullPointerException("A provided dependency is null");
        }
    }

    /** Checks a value a module gave; null fails. */
    public static void h(Object value) {
        if (value == null) {
            throw new NullPointerException("A module's dependency is null");
        }
    }
}
