package commonutil;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * A list kept in the comparator's order as items are added (an index's entries of one time); an
 * item equal to ones already there goes after them.
 */
public final class SortSpec extends ArrayList<Object> {
    public final transient Comparator comparator;

    public SortSpec(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public boolean add(Object item) {
        int low = 0;
        int high = size();
        while (low < high) {
            int mid = (low + high) >>> 1;
            if (comparator.compare(get(mid), item) <= 0) {
                low = mid + 1;
            } else {
                high = mid;
            }
        }
        super.add(low, item);
        return true;
    }
}
