package app.metrics;

import app.analytics.AnalyticsTracker;
import app.services.Analytics;

/**
 * The app's metrics: its analytics and the log of what goes wrong with them.
 */
public final class Metrics {
    public static final logs.Logger logger = logs.Logger.forClass(Metrics.class);
    private static final Analytics analytics = new AnalyticsTracker();

    private Metrics() {
    }

    public static Analytics getAnalytics() {
        return analytics;
    }
}
