// Stand-in for D3.b_2 (an analytics SDK's feature under its shrunk name): b tells it is enabled, a is its instance, whose a() starts it (started).
package D3;

public final class b_2 {
    public static volatile boolean b;
    public static final b_2 a = new b_2();
    public volatile boolean started;

    private b_2() {
    }

    public void a() {
        if (b) {
            started = true;
        }
    }
}
