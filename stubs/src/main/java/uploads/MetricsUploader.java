// Stand-in for the data-transport library's uploader: the metrics store it clears after an upload.
package uploads;

import eventstore.MetricsStore;

public final class MetricsUploader {
    public final MetricsStore metricsStore;

    public MetricsUploader(MetricsStore metricsStore) {
        this.metricsStore = metricsStore;
    }
}
