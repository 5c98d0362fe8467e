// Stand-in for a Firebase clock (shrunk name): the wall clock in milliseconds.
package O6;

public final class e_2 {
    public long a() {
        return System.currentTimeMillis();
    }
}
