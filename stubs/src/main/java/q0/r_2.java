// Stand-in for q0.r_2 (Compose's packed Color value under a shrunk name).
package q0;

public final class r_2 {
    public final long a;

    public r_2(long a) {
        this.a = a;
    }
}
