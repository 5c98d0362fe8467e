// Stand-in for gj.e_2 (RxJava's internal Functions helper under its shrunk name): the shared empty callbacks and argument checks.
package gj;

public final class e_2 {
    /** An action that does nothing. */
    public static final gj.b_2 c = new gj.b_2();
    /** A consumer that ignores its value. */
    public static final app.dispatch6.z_2 d = new app.dispatch6.z_2();
    /** An error nobody handles goes to RxJava's global error handler. */
    public static final app.dispatch6.C_2 f = new app.dispatch6.C_2();
    /** A predicate every value passes. */
    public static final app.dispatch6.D_2 g = new app.dispatch6.D_2();

    private e_2() {
    }

    /** Checks that a size or count argument is positive. */
    public static int a(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
