// Stand-in for L3.x_2 (an SDK's utility class under its shrunk name): k reads a JSON array of strings into a set (null for no array).
package L3;

import java.util.HashSet;
import java.util.Set;
import org.json.JSONArray;

public final class x_2 {
    private x_2() {
    }

    public static Set<String> k(JSONArray array) {
        if (array == null) {
            return null;
        }
        Set<String> set = new HashSet<>();
        for (int i = 0; i < array.length(); i++) {
            set.add(array.optString(i));
        }
        return set;
    }
}
