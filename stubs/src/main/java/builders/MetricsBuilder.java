// Stand-in for the data-transport library's client-metrics builder.
package builders;

import java.util.List;

import metrics.ClientMetrics;

public final class MetricsBuilder {
    public Object window;
    public List<Object> logSources;
    public Object globalMetrics;
    public String appNamespace;

    public ClientMetrics build() {
        return new ClientMetrics(window, logSources, globalMetrics, appNamespace);
    }
}
