package app.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the user properties that analytics events are sent with; setting a property replaces its
 * earlier value.
 */
public class AnalyticsTracker {
    public final Map<String, String> properties = new LinkedHashMap<>();

    public void setProperty(String name, String value) {
        synchronized (properties) {
            properties.put(name, value);
        }
    }
}
