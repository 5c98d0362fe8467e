// Stand-in for an androidx.work processor holder (shrunk name): its two parts (a, b), the registry (c) and the map of running work (d).
package N2;

public final class i_2 {
    public final int kind;
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public i_2(int kind) {
        this.kind = kind;
    }
}
