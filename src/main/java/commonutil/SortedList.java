package commonutil;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * A list kept in the comparator's order as items are added; an item equal to ones already there
 * goes after them, so equal items keep the order they came in.
 */
public final class SortedList extends java.util.AbstractList<Object> {
    public final ArrayList items = new ArrayList();
    public final Comparator comparator;

    public SortedList(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public boolean add(Object item) {
        int low = 0;
        int high = items.size();
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (comparator.compare(items.get(mid), item) <= 0) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        items.add(low, item);
        return true;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
