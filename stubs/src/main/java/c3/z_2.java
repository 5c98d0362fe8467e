// Stand-in for c3.z_2 (Glide's model-loader factories merged by kind under a shrunk name).
package c3;

public final class z_2 {
    public final int kind;

    public z_2(int kind) {
        this.kind = kind;
    }
}
