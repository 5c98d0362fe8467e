// Stand-in for x3.j_2 (an SDK's configuration under its shrunk name): b the application id it was given (a), c its background executor.
package x3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class j_2 {
    /** The application id. */
    public static volatile String a;
    private static final Executor executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "sdk-background");
        thread.setDaemon(true);
        return thread;
    });

    private j_2() {
    }

    public static String b() {
        return a;
    }

    public static Executor c() {
        return executor;
    }
}
