// Stand-in for Y2.h_2 (Glide's disk cache made of a directory and a size policy, under a shrunk name).
package Y2;

public final class h_2 {
    public final k directory;
    public final Ob.a_2 policy;

    public h_2(k directory, Ob.a_2 policy) {
        this.directory = directory;
        this.policy = policy;
    }
}
