package app.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The named values an analytics event is sent with, in the order they were put.
 */
public final class EventAttributes {
    public final Map<String, String> values = new LinkedHashMap<>();

    public void put(String name, String value) {
        values.put(name, value);
    }
}
