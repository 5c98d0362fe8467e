// Stand-in for Jg.d_2 (a JOSE library's JSON helper under a shrunk name): i parses a JSON object into maps and lists (limit -1: no size limit).
package Jg;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class d_2 {
    private d_2() {
    }

    public static Map<String, Object> i(int sizeLimit, String text) throws ParseException {
        if (sizeLimit >= 0 && text.length() > sizeLimit) {
            throw new ParseException("The JSON object is larger than " + sizeLimit + " characters", 0);
        }
        try {
            return toMap(new JSONObject(text));
        } catch (JSONException e) {
            throw new ParseException("Invalid JSON: " + e.getMessage(), 0);
        }
    }

    private static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, plain(object.get(key)));
        }
        return map;
    }

    private static Object plain(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(plain(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : value;
    }
}
