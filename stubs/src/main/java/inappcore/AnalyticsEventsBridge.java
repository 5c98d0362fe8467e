// Stand-in for in-app messaging's analytics bridge: the analytics connector and the handle of the listener registered on it.
package inappcore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AnalyticsEventsBridge {
    public final Connector analytics;
    public Object listenerHandle;

    public AnalyticsEventsBridge(Connector analytics) {
        this.analytics = analytics;
    }

    /** Keeps one listener per origin; the handle returned is the origin it was registered under. */
    public static final class Connector {
        public final Map<String, Object> listeners = new ConcurrentHashMap<>();

        public Object registerListener(String origin, Object listener) {
            listeners.put(origin, listener);
            return origin;
        }
    }
}
