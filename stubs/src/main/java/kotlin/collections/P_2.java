// Stand-in for the Kotlin standard library's maps helper (internal short name): builds a map from pairs.
package kotlin.collections;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class P_2 {
    private P_2() {
    }

    /** The entries of both maps, the second's winning on equal keys (plus). */
    public static Map j(Map first, Map second) {
        Map map = new LinkedHashMap(first);
        map.putAll(second);
        return map;
    }

    /** A mutable copy of the map, in its order (toMutableMap). */
    public static Map o(Map source) {
        return new LinkedHashMap(source);
    }

    /** A map holding the pairs in order; a later pair replaces an earlier one with the same key. */
    public static Map g(Pair[] pairs) {
        Map map = new LinkedHashMap(Math.max(16, pairs.length * 2));
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
