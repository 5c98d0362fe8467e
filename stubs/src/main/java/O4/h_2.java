// Stand-in for O4.h_2 (the Maps SDK's delegate-stub helper under its shrunk name): callers read b before they read a delegate binder, which loads the helper.
package O4;

public final class h_2 {
    /** The interface version the delegates are read at. */
    public static final int b = 1;

    private h_2() {
    }
}
