// Stand-in for H.c_2 (a Compose end interaction under its shrunk name): ends the start interaction b_2 it holds.
package H;

public final class c_2 implements h_2 {
    public final b_2 a;

    public c_2(b_2 a) {
        this.a = a;
    }
}
