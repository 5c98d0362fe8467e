// Stand-in for Compose's NearestRangeKeyIndexMap (lazy layout internals under a short name): the index of each item key in the range.
package app.wrapper;

import java.util.HashMap;
import java.util.Map;

import kotlin.ranges.IntRange;

import lazylayout.IntervalContent;

public final class RangeKeyIndex {
    public final Map<Object, Integer> indices = new HashMap<>();

    public RangeKeyIndex(IntRange range, IntervalContent content) {
        int last = Math.min(range.getLast(), content.keys.size() - 1);
        for (int i = Math.max(range.getFirst(), 0); i <= last; i++) {
            indices.put(content.keys.get(i), i);
        }
    }
}
