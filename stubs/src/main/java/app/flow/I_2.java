// Stand-in for a Compose runtime internal (shrunk name): makes a mutable state holding a value.
package app.flow;

public final class I_2 {
    private I_2() {
    }

    public static S_2 b(Object value) {
        return () -> value;
    }
}
