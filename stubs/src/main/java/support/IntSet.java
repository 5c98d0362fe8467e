// Stand-in for Compose's MutableIntSet (plain name): a growable set of ints.
package support;

import java.util.Arrays;

public final class IntSet {
    private int[] values;
    private int size;

    public IntSet(int capacity) {
        values = new int[Math.max(capacity, 1)];
    }

    /** Adds the value; false when it was already there. */
    public boolean add(int value) {
        if (contains(value)) {
            return false;
        }
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
        return true;
    }

    public boolean contains(int value) {
        for (int i = 0; i < size; i++) {
            if (values[i] == value) {
                return true;
            }
        }
        return false;
    }

    public int size() {
        return size;
    }
}
