package app.analytics;

/**
 * Logs app events to the analytics log, with or without their parameters.
 */
public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(String name) {
        analytics.Analytics.logEvent(name);
    }

    public static void logEventWithParams(String name, EventParams params) {
        analytics.Analytics.logEvent(name + " {" + params + "}");
    }
}
