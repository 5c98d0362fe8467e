// Stand-in for androidx.work's StartStopToken under a shrunk name: the token of one run of a work id.
package F2;

public final class k {
    public final N2.j_2 a;

    public k(N2.j_2 a) {
        this.a = a;
    }
}
