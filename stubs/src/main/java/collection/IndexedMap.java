// Stand-in for androidx.collection's SimpleArrayMap: a map kept in two parallel lists, read by key or by index.
package collection;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Entries stay in insertion order and keys are found by a linear scan, whereas SimpleArrayMap
 * orders entries by key hash code, so indexes differ.
 */
public final class IndexedMap {
    private final ArrayList<Object> keys;
    private final ArrayList<Object> values;

    public IndexedMap(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    public int indexOfKey(Object key) {
        for (int i = 0; i < keys.size(); i++) {
            if (Objects.equals(keys.get(i), key)) {
                return i;
            }
        }
        return -1;
    }

    public Object get(Object key) {
        int i = indexOfKey(key);
        return i < 0 ? null : values.get(i);
    }

    public Object put(Object key, Object value) {
        int i = indexOfKey(key);
        if (i >= 0) {
            return values.set(i, value);
        }
        keys.add(key);
        values.add(value);
        return null;
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    public Object removeAt(int index) {
        keys.remove(index);
        return values.remove(index);
    }

    public Object remove(Object key) {
        int i = indexOfKey(key);
        return i < 0 ? null : removeAt(i);
    }
}
