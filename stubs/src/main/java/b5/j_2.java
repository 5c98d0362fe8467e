// Stand-in for b5.j_2 (the Maps SDK's marker under its shrunk name): a is the delegate its calls go through.
package b5;

public final class j_2 {
    public final O4.a_2 a;

    public j_2(O4.a_2 delegate) {
        this.a = delegate;
    }
}
