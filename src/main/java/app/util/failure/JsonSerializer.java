package app.util.failure;

import org.json.JSONObject;

import java.util.Map;

/**
 * Writes maps, lists, strings, numbers and booleans as JSON text.
 */
public final class JsonSerializer {
    public String serialize(Map<?, ?> values) {
        return new JSONObject(values).toString();
    }
}
