// Stand-in for J8.p_2 (an analytics SDK's feature callbacks under its shrunk name): kind 6 turns ANR reporting on (a) when its feature is on; kind 5 pairs two latest values.
package J8;

public final class p_2 implements L3.h_2, ej.c_2 {
    public static volatile boolean a;
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void c(boolean z) {
        if (kind == 6 && z) {
            a = true;
        }
    }

    /** Kind 5 combines two latest values into a pair. */
    @Override
    public Object apply(Object first, Object second) {
        return new kotlin.Pair<>(first, second);
    }
}
