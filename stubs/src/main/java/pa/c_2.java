// Stand-in for pa.c_2 (a shrunk JSON library's object): parsed from text into its name/value map (a); e reads a nested object, g a string, each failing with b_2 when the name is missing or of another type; k reads any value, null when missing.
package pa;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class c_2 {
    public final LinkedHashMap<String, Object> a = new LinkedHashMap<>();

    public c_2(String text) throws b_2 {
        this(parse(text));
    }

    private c_2(JSONObject json) {
        Iterator<String> names = json.keys();
        while (names.hasNext()) {
            String name = names.next();
            Object value = json.opt(name);
            a.put(name, value instanceof JSONObject ? new c_2((JSONObject) value) : value);
        }
    }

    private static JSONObject parse(String text) throws b_2 {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            throw new b_2(e.getMessage());
        }
    }

    public c_2 e(String name) throws b_2 {
        Object value = a.get(name);
        if (value instanceof c_2) {
            return (c_2) value;
        }
        throw new b_2("JSONObject[" + name + "] is not a JSONObject.");
    }

    public String g(String name) throws b_2 {
        Object value = a.get(name);
        if (value == null || value == JSONObject.NULL) {
            throw new b_2("JSONObject[" + name + "] not found.");
        }
        return value instanceof String ? (String) value : String.valueOf(value);
    }

    /** The value of the name, null when it has none (opt). */
    public Object k(String name) {
        return a.get(name);
    }
}
