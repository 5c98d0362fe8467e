/*
 * Holds a JSON object as an ordered map from keys to Java values, converted on read through
 * JsonArray.wrap and written back through JsonArray.unwrap. The opt methods give a fallback or
 * null when a key is missing, null or of another type. The get methods throw JsonException in
 * those cases. The short-named methods only delegate to the opt methods. A stored null counts as
 * missing everywhere except toJson, which writes it as JSON null.
 */
package json;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object as a map from keys to values (String, Number, Boolean, JsonObject, JsonArray or
 * null), in the order they were read or put.
 */
public final class JsonObject {
    /**
     * Keys keep their first insertion position; putting an existing key replaces its value in
     * place.
     */
    public final LinkedHashMap<String, Object> map = new LinkedHashMap<>();

    public JsonObject() {
    }

    public JsonObject(String text) {
        try {
            read(new JSONObject(text));
        } catch (JSONException e) {
            throw new JsonException("Not a JSON object", e);
        }
    }

    JsonObject(JSONObject source) {
        read(source);
    }

    private void read(JSONObject source) {
        Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, JsonArray.wrap(source.opt(key)));
        }
    }

    /**
     * The value comes before the key. A null value keeps the key, but the readers treat it as
     * absent.
     */
    public void put(Object value, String key) {
        map.put(key, value);
    }

    public Object optValue(String key, Object fallback) {
        Object value = map.get(key);
        // A missing key and a JSON null both give the fallback, so callers cannot tell them apart
        // here.
        return value != null ? value : fallback;
    }

    public String optString(String key, String fallback) {
        Object value = map.get(key);
        // Values of any type are turned into text, so 5 gives "5" and a nested object gives its
        // JSON text.
        return value != null ? value.toString() : fallback;
    }

    public JsonArray optArray(String key) {
        Object value = map.get(key);
        // A value of another type gives null rather than an exception, the same as a missing key.
        return value instanceof JsonArray ? (JsonArray) value : null;
    }

    /** optArray under the name Kotlin callers use. */
    public JsonArray optJsonArray(String key) {
        return optArray(key);
    }

    /** optObject under the name Kotlin callers use. */
    public JsonObject optJsonObject(String key) {
        return optObject(key);
    }

    /** optArray under the name config readers use. */
    public JsonArray array(String key) {
        return optArray(key);
    }

    /** optString under the name config readers use. */
    public String string(String key, String fallback) {
        return optString(key, fallback);
    }

    /** optObject under the name config readers use. */
    public JsonObject node(String key) {
        return optObject(key);
    }

    public JsonObject optObject(String key) {
        Object value = map.get(key);
        return value instanceof JsonObject ? (JsonObject) value : null;
    }

    public String getString(String key) {
        // Any present value is accepted and turned into text; only a missing or null value throws.
        return require(key).toString();
    }

    public long getLong(String key) {
        Object value = require(key);
        if (value instanceof Number) {
            // Fractional numbers are truncated by longValue, so 2.9 gives 2.
            return ((Number) value).longValue();
        }
        try {
            // Text is parsed, so "42" gives 42, while "4.2" or "abc" throws JsonException.
            return Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
            throw new JsonException(key + " is not a number", e);
        }
    }

    public String getString(String key, String fallback) {
        // Unlike the one-argument getString, this overload never throws.
        return optString(key, fallback);
    }

    public JsonObject getObject(String key) {
        Object value = require(key);
        if (value instanceof JsonObject) {
            return (JsonObject) value;
        }
        throw new JsonException(key + " is not an object");
    }

    public JsonArray getArray(String key) {
        Object value = require(key);
        if (value instanceof JsonArray) {
            return (JsonArray) value;
        }
        throw new JsonException(key + " is not an array");
    }

    private Object require(String key) {
        Object value = map.get(key);
        // A JSON null counts as no value, so the get methods reject it the same way as a missing
        // key.
        if (value == null) {
            throw new JsonException("No value for " + key);
        }
        return value;
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            for (java.util.Map.Entry<String, Object> entry : map.entrySet()) {
                // unwrap turns null into JSONObject.NULL, because putting a plain null into
                // JSONObject would remove the key.
                json.put(entry.getKey(), JsonArray.unwrap(entry.getValue()));
            }
        } catch (JSONException e) {
            // org.json refuses non-finite numbers such as NaN; that failure is rethrown unchecked.
            throw new JsonException("Cannot write JSON", e);
        }
        return json;
    }

    @Override
    public String toString() {
        // The JSON is rebuilt on each call, so the text always matches the map's current contents.
        return toJson().toString();
    }
}
