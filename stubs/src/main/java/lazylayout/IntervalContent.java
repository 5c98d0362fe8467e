// Stand-in for Compose's LazyLayoutIntervalContent (lazy layout internals under a short name): the keys of the items, in order.
package lazylayout;

import java.util.List;

public final class IntervalContent {
    public final List<Object> keys;

    public IntervalContent(List<Object> keys) {
        this.keys = keys;
    }
}
