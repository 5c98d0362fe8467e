/*
 * Holds a JSON array as a plain list of Java values. On reading, wrap turns nested org.json arrays
 * and objects into JsonArray and JsonObject and turns JSONObject.NULL into null. toJson reverses
 * this through unwrap before org.json writes the text. JsonObject uses the same wrap and unwrap,
 * so both classes convert values by one rule.
 */
package json;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON array as a list of values (String, Number, Boolean, JsonObject, JsonArray or null).
 */
public final class JsonArray {
    public final ArrayList<Object> items = new ArrayList<>();

    public JsonArray() {
    }

    public JsonArray(String text) {
        try {
            read(new JSONArray(text));
        } catch (JSONException e) {
            // A parse failure is rethrown as the unchecked JsonException, so callers need no
            // checked exception handling.
            throw new JsonException("Not a JSON array", e);
        }
    }

    JsonArray(JSONArray source) {
        read(source);
    }

    private void read(JSONArray source) {
        for (int i = 0; i < source.length(); i++) {
            items.add(wrap(source.opt(i)));
        }
    }

    /** The items, in order. */
    public java.util.List<Object> getValues() {
        // The backing list itself is returned, so adding to it or removing from it changes this
        // array.
        return items;
    }

    public Object getItem(int index) {
        // An index outside 0..size-1 throws IndexOutOfBoundsException from the list, not
        // JsonException.
        return items.get(index);
    }

    public void add(Object value) {
        items.add(value);
    }

    public JsonObject getObject(int index) {
        Object value = items.get(index);
        if (value instanceof JsonObject) {
            return (JsonObject) value;
        }
        // Null items and items of any other type both end here.
        throw new JsonException("Item " + index + " is not an object");
    }

    /** getString under the name config readers use. */
    public String item(int index) {
        return getString(index);
    }

    public String getString(int index) {
        Object value = items.get(index);
        // Only null is refused. Any other value becomes its toString, so a number 3 gives "3" and
        // a nested object gives its JSON text.
        if (value == null) {
            throw new JsonException("Item " + index + " is null");
        }
        return value.toString();
    }

    static Object wrap(Object value) {
        if (value instanceof JSONObject) {
            return new JsonObject((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return new JsonArray((JSONArray) value);
        }
        // JSONObject.NULL becomes plain null, so readers test for JSON null with == null.
        return value == JSONObject.NULL ? null : value;
    }

    static Object unwrap(Object value) {
        if (value instanceof JsonObject) {
            return ((JsonObject) value).toJson();
        }
        if (value instanceof JsonArray) {
            return ((JsonArray) value).toJson();
        }
        // Null goes back to JSONObject.NULL, so it is written as JSON null and, in
        // JsonObject.toJson, the key is kept rather than removed.
        return value == null ? JSONObject.NULL : value;
    }

    JSONArray toJson() {
        JSONArray json = new JSONArray();
        for (Object item : items) {
            json.put(unwrap(item));
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
