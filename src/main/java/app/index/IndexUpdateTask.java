/*
 * Batch-updates an EntryIndex for one ResourceId scope, then publishes the whole entriesByKey map
 * on timeIndex. The constructor used fixes which branch run takes, and the two constructors differ
 * only in parameter order.
 */
package app.index;

import app.chat.SwitchFunction;

import defaults.Action;

import app.grouping.KeyGroup;

import app.orders.ItemType;
import app.orders.OrderItem;

import commonutil.DateUtils;

import payments.ResourceId;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

// Mode 0 indexes the given items; mode 1 replaces the pending items with the given ones.
public final class IndexUpdateTask implements Action {

    public final int mode;
    public final EntryIndex owner;
    public final ResourceId scope;
    public final List items;

    public IndexUpdateTask(EntryIndex owner, ResourceId scope, final List items) {
        this.mode = 0;
        this.owner = owner;
        this.scope = scope;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                EntryIndex index = owner;
                ResourceId scope = this.scope;
                // keysByType caches the CacheKey built for each ItemType in this scope, so every
                // item of a type reuses the same key object.
                KeyGroup keyGroup = new KeyGroup(scope);
                Map map = (EnumMap) keyGroup.keysByType;
                Iterator listIterator = items.iterator();
                while (listIterator.hasNext()){
                    OrderItem item = (OrderItem) listIterator.next();
                    long i = DateUtils.monthIndex(item.timestamp);
                    Function function = new SwitchFunction(keyGroup, 5);
                    index.addEntry(item, (CacheKey) map.computeIfAbsent(ItemType.ANY, function), i);
                    // Each item is added twice, under the ANY key and under its own type's key; an
                    // item whose type is ANY gets the same key both times and so lands twice in
                    // one bucket.
                    index.addEntry(item, (CacheKey) map.computeIfAbsent(item.type, new SwitchFunction(keyGroup, 5)), i);
                }

                index.timeIndex.onNext(index.entriesByKey);
                return;
            }
            default: {
                EntryIndex index = owner;
                List items = this.items;
                HashSet set = new HashSet<>(items);
                ItemType type = ItemType.ANY;
                ResourceId scope = this.scope;
                CacheKey key = new CacheKey(scope, type);
                // Compares against the old pending set before replacing it: with pending {a, b}
                // and items [b, c], a is removed, c is added and b is left alone. Only the ANY
                // key's buckets change.
                index.pending.stream().filter(new IndexPredicate(set, 0)).forEach(new IndexConsumer(index, key, 0));
                set.stream().filter(new IndexPredicate(index, 1)).forEach(new IndexConsumer(index, key, 1));
                index.pending = set;
                index.timeIndex.onNext(index.entriesByKey);
                return;
            }
        }
    }

    public IndexUpdateTask(EntryIndex owner, List items, ResourceId scope) {
        this.mode = 1;
        this.owner = owner;
        this.items = items;
        this.scope = scope;
    }
}
