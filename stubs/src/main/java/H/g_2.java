// Stand-in for H.g_2 (a Compose end interaction under its shrunk name): ends the start interaction f_2 it holds.
package H;

public final class g_2 implements h_2 {
    public final f_2 a;

    public g_2(f_2 a) {
        this.a = a;
    }
}
