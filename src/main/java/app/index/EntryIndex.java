/*
 * Indexes order items by CacheKey and then by a Long time bucket, appending each added item to
 * that bucket's list. It also tracks the newest item seen and announces its id through
 * sortedIndex.
 */
package app.index;

import app.chat.SwitchFunction;

import app.money.FieldExtractor;

import app.orders.OrderItem;

import subjects.OrderList;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.TreeMap;

public final class EntryIndex {

    // HashMap<CacheKey, TreeMap<Long, List<OrderItem>>>
    public final HashMap entriesByKey = new HashMap<>();
    public final OrderList timeIndex = new OrderList();

    public final OrderList sortedIndex = new OrderList();

    public OrderItem latest;
    /**
     * Items last passed to IndexUpdateTask in its replace mode; that task swaps in a new set
     * rather than editing this one.
     */
    public HashSet pending = new HashSet<>();

    public final void addEntry(OrderItem item, CacheKey key, Long time) {
        OrderItem item_1 = latest;
        // The comparison is strict, so an item with the same timestamp as latest neither replaces
        // it nor emits its id again.
        if (item_1 == null || item_1.timestamp < item.timestamp){
            latest = item;
            sortedIndex.onNext(Optional.of(item.id));
        }

        FieldExtractor extractor = new FieldExtractor(5);
        TreeMap map = (TreeMap)entriesByKey.computeIfAbsent(key, extractor);
        List list = (List)map.computeIfAbsent(time, new SwitchFunction(this, 4));
        list.add(item);
    }
}
