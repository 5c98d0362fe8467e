// Stand-in for C6.d_2 (a generated DI component under a shrunk name): the providers it holds.
package C6;

public final class d_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
}
