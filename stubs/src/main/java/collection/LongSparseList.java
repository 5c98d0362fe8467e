// Stand-in for androidx.collection's LongSparseArray: values by long key in key order; a removed slot holds DELETED until compacted (garbage).
package collection;

import java.util.Arrays;

/**
 * A sorted long-keyed array with no get or remove; unlike androidx, which reuses a DELETED slot at
 * the new key's place, put compacts pending garbage before inserting.
 */
public final class LongSparseList {
    public long[] keys;
    public Object[] values;
    public int size;
    public boolean garbage;

    public LongSparseList(Integer initialCapacity) {
        int capacity = initialCapacity == null ? 10 : initialCapacity;
        keys = new long[capacity];
        values = new Object[capacity];
    }

    public void put(long key, Object value) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        compact();
        i = ~Arrays.binarySearch(keys, 0, size, key);
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2 + 1);
            values = Arrays.copyOf(values, size * 2 + 1);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    public int size() {
        compact();
        return size;
    }

    public Object valueAt(int index) {
        compact();
        return values[index];
    }

    private void compact() {
        if (!garbage) {
            return;
        }
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (values[i] != SparseMarkers.DELETED) {
                keys[kept] = keys[i];
                values[kept] = values[i];
                kept++;
            }
        }
        Arrays.fill(values, kept, size, null);
        size = kept;
        garbage = false;
    }
}
