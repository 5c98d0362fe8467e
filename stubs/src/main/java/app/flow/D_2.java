// Stand-in for a Compose runtime internal (shrunk name): the holder of a loading state.
package app.flow;

public final class D_2 {
    public final S_2 a;

    public D_2(S_2 a) {
        this.a = a;
    }
}
