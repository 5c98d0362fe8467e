// Stand-in for E3.k (an SDK's feature switch under its shrunk name): b tells it is enabled, a starts it once (c tells it started).
package E3;

import java.util.concurrent.atomic.AtomicBoolean;

public final class k {
    public static final AtomicBoolean b = new AtomicBoolean(false);
    public static final AtomicBoolean c = new AtomicBoolean(false);

    private k() {
    }

    public static void a() {
        if (b.get()) {
            c.set(true);
        }
    }
}
