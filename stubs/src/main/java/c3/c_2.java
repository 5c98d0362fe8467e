// Stand-in for c3.c_2 (Glide's model loaders merged by kind under a shrunk name): the loader its factory made.
package c3;

public final class c_2 implements p_2 {
    public final z_2 factory;
    public final int kind;

    public c_2(z_2 factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }
}
