// Stand-in for L3.q_2 (an SDK's app-settings manager under its shrunk name): settings kept per app id (none are fetched: no server here); d runs the callbacks waiting in e once.
package L3;

import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class q_2 {
    /** The settings held for each app id. */
    public static final Map<String, p_2> a = new ConcurrentHashMap<>();
    /** The callbacks waiting for the settings. */
    public static final Queue<Runnable> e = new ConcurrentLinkedQueue<>();

    private q_2() {
    }

    public static void d() {
        Runnable callback;
        while ((callback = e.poll()) != null) {
            callback.run();
        }
    }

    public static p_2 h(String appId, boolean forceRefresh) {
        return appId == null ? null : a.get(appId);
    }
}
