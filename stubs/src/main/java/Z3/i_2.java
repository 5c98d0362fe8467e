// Stand-in for Z3.i_2 (the transport library's transport context under its shrunk name): a backend name, a priority and extras bytes.
package Z3;

public final class i_2 {
    public final String backendName;
    public final Object priority;
    public final byte[] extras;

    public i_2(String backendName, Object priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    /** A builder for a new context. */
    public static Ob.k a() {
        return new Ob.k();
    }
}
