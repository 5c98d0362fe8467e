// Stand-in for H.e_2 (a Compose end interaction under its shrunk name): ends the start interaction d_2 it holds.
package H;

public final class e_2 implements h_2 {
    public final d_2 a;

    public e_2(d_2 a) {
        this.a = a;
    }
}
