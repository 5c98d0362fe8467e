// Stand-in for U.t_2 (a Compose colour holder under a shrunk name): c is the packed colour.
package U;

public final class t_2 {
    public final long c;

    public t_2(long c) {
        this.c = c;
    }
}
