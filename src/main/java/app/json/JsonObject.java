/*
 * Wraps an org.json JSONObject and rethrows its checked JSONException as JsonException, naming the
 * failed key in the message. toString gives the JSON text.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object built key by key.
 */
public final class JsonObject {
    private final JSONObject json = new JSONObject();

    /**
     * Takes the value first and then the key, the reverse of putBoolean's order.
     */
    public final void putString(String value, String key) throws JsonException {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new JsonException("Cannot put " + key, e);
        }
    }

    public final void putBoolean(String key, boolean value) throws JsonException {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new JsonException("Cannot put " + key, e);
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
