// Stand-in for the data-transport library's client metrics: the dropped-event counts of each log source, with their window, global state and app namespace.
package metrics;

import java.util.Collections;
import java.util.List;

public final class ClientMetrics {
    public static final ClientMetrics defaultValue = new ClientMetrics(null, Collections.emptyList(), null, "");

    public final Object window;
    public final List<Object> logSources;
    public final Object globalMetrics;
    public final String appNamespace;

    public ClientMetrics(Object window, List<Object> logSources, Object globalMetrics, String appNamespace) {
        this.window = window;
        this.logSources = logSources;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
