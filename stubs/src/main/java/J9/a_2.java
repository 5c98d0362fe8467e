// Stand-in for a Firebase event counter (shrunk name): a, the next sequence number.
package J9;

public final class a_2 {
    public long a;

    public a_2() {
    }

    public a_2(int start) {
        this.a = start;
    }
}
