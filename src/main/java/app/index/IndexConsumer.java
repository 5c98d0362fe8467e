/*
 * Applies one order item to an EntryIndex under a fixed CacheKey, bucketing by
 * DateUtils.monthIndex of its timestamp. Mode 0 removes the item and any other mode adds it
 * through addEntry.
 */
package app.index;

import app.orders.OrderItem;

import commonutil.DateUtils;

import java.util.List;
import java.util.TreeMap;
import java.util.function.Consumer;

public final class IndexConsumer implements Consumer {

    public final int mode;
    public final EntryIndex owner;
    public final CacheKey key;

    public IndexConsumer(EntryIndex owner, CacheKey key, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void accept(Object o) {
        int mode = this.mode;
        EntryIndex index;
        OrderItem item = (OrderItem)o;
        switch (mode) {
            case 0:
                index = owner;
                Long l = DateUtils.monthIndex(item.timestamp);
                TreeMap map = (TreeMap)index.entriesByKey.get(key);
                // A key or bucket with no entry leaves the index unchanged, so removing an item
                // that was never added does nothing.
                if (map != null) {
                    List list = (List)map.get(l);
                    if (list != null) {
                        list.remove(item);
                    }
                }
                return;
            default:
                index = owner;
                l = DateUtils.monthIndex(item.timestamp);
                index.addEntry(item, key, l);
        }
    }
}
