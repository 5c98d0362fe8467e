// Stand-in for A.J_2 (Compose runtime's MultiValueMap under a shrunk name): each key holds one value or an E_2 list of values; g gives what a key holds.
package A;

import java.util.HashMap;

public class J_2<K, V> {
    public final HashMap<Object, Object> map = new HashMap<>();

    public Object g(Object key) {
        return map.get(key);
    }
}
