package app.analytics;

/**
 * An analytics item, told apart from others by its key.
 */
public final class AnalyticsItem {
    public final Object key;

    public AnalyticsItem(Object key) {
        this.key = key;
    }
}
