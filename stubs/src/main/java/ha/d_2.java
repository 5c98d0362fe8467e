// Stand-in for a Firebase time range (shrunk name): from a to b, in milliseconds.
package ha;

public final class d_2 {
    public final long a;
    public final long b;

    public d_2(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
