// Stand-in for H.a_2 (a Compose end interaction under its shrunk name): ends the start interaction it holds, whichever kind.
package H;

public final class a_2 implements h_2 {
    public final h_2 a;

    public a_2(h_2 a) {
        this.a = a;
    }
}
