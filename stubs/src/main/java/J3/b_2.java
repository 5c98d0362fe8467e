// Stand-in for J3.b_2 (an SDK's feature under its shrunk name): b tells it is enabled, a is its instance, whose b() starts it (started).
package J3;

public final class b_2 {
    public static volatile boolean b;
    public static final b_2 a = new b_2();
    public volatile boolean started;

    private b_2() {
    }

    public void b() {
        if (b) {
            started = true;
        }
    }
}
