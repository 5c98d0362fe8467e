// Stand-in for U.q_2 (Compose's text-selection colours under a shrunk name): the packed colour a.
package U;

public final class q_2 {
    public final long a;

    public q_2(long a) {
        this.a = a;
    }
}
