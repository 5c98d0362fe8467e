// Stand-in for J8.o_2 (an analytics SDK's feature callbacks under its shrunk name): kind 6 turns error reporting on (a) when its feature is on.
package J8;

public final class o_2 implements L3.h_2 {
    public static volatile boolean a;
    public final int kind;

    public o_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void c(boolean z) {
        if (kind == 6 && z) {
            a = true;
        }
    }
}
