// Stand-in for a parsed picker config (shrunk name): the picker (b) and the resolver (c), each set when present.
package fb;

public final class a_2 {
    public Object b;
    public Object c;
}
