// Stand-in for T.e_2 (Compose's ripple alpha set under its shrunk name): the state-layer alphas a ripple draws for each interaction kind.
package T;

public final class e_2 {
    /** Alpha for the first start kind (H.b_2). */
    public final float a;
    /** Alpha for the second start kind (H.d_2). */
    public final float b;
    /** Alpha for the third start kind (H.f_2). */
    public final float c;

    public e_2(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
