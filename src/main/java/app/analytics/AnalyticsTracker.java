package app.analytics;

import java.util.Map;

/**
 * The app's analytics: each event is recorded by its name, with its parameters when it has any.
 */
public final class AnalyticsTracker implements app.services.Analytics {
    @Override
    public void tag(int level, String name, Map event, Map params) {
        analytics.Analytics.logEvent(params == null || params.isEmpty() ? name : name + " " + params);
    }
}
