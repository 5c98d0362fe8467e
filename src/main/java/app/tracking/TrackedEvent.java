package app.tracking;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One analytics event kept for sending: its name and the named values put on it.
 */
public final class TrackedEvent {
    public final String name;
    public final Map<String, String> attributes = new LinkedHashMap<>();

    public TrackedEvent(String name) {
        this.name = name;
    }

    public void put(String key, String value) {
        attributes.put(key, value);
    }

    /** Records the event with its values, as "name {key=value, ...}". */
    public void send() {
        analytics.Analytics.logEvent(attributes.isEmpty() ? name : name + " " + attributes);
    }
}
