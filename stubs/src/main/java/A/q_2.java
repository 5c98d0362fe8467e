// Stand-in for A.q_2 (androidx.collection's LongSparseArray under a shrunk name): values by long key in key order; i is the size, k the value at an index.
package A;

import java.util.ArrayList;
import java.util.TreeMap;

public final class q_2 {
    private final TreeMap<Long, Object> entries = new TreeMap<>();

    public void put(long key, Object value) {
        entries.put(key, value);
    }

    public int i() {
        return entries.size();
    }

    public Object k(int index) {
        return new ArrayList<>(entries.values()).get(index);
    }
}
