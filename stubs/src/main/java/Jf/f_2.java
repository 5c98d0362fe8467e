// Stand-in for Jf.f_2 (an analytics SDK's feature callbacks under its shrunk name): kind 5 turns crash reporting on (a) when its feature is on.
package Jf;

public final class f_2 implements L3.h_2 {
    public static volatile boolean a;
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void c(boolean z) {
        if (kind == 5 && z) {
            a = true;
        }
    }
}
