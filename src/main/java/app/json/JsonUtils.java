/*
 * Serializes maps to JSON text through one shared static JsonSerializer.
 */
package app.json;

import app.util.failure.JsonSerializer;

import java.util.Map;

public final class JsonUtils {
    public static final JsonSerializer serializer = new JsonSerializer();

    private JsonUtils() {
    }

    public static String toJsonString(Map<?, ?> values) {
        return serializer.serialize(values);
    }
}
