// Stand-in for Ta.d_2 (a two-value tuple under its shrunk name): a first and b second.
package Ta;

public final class d_2 {
    public final Object a;
    public final Object b;

    public d_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
