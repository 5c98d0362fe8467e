package app.lifecycle;

import java.util.HashMap;
import java.util.Map;

/**
 * The app status properties reported with crashes (such as HAS_INTERNET); reset clears them.
 */
public final class StatusReporter {
    public final Map<String, String> properties = new HashMap<>();

    public synchronized void setProperty(String key, String value) {
        properties.put(key, value);
    }

    public synchronized void reset() {
        properties.clear();
    }
}
