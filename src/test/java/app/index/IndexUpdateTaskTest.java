/*
 * Runs two index updates for one scope, then checks the month list filed under the scope's cache
 * key and the pending set.
 */
package app.index;

import static org.junit.Assert.assertEquals;

import app.orders.ItemType;
import app.orders.OrderItem;
import commonutil.DateUtils;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.TreeMap;
import org.junit.Test;
import payments.ResourceId;

public class IndexUpdateTaskTest {

    private static OrderItem item(String id, long time) {
        // Only the id and timestamp matter here; every other field is null and the type is ANY.
        return new OrderItem(new payments.ChatId(id), null, null, ItemType.ANY, null, null, time, null);
    }

    @Test
    public void replacingPendingDropsTheGoneAndFilesOnlyTheNewNewestKeyFirst() {
        EntryIndex index = new EntryIndex();
        ResourceId scope = new ResourceId("wallet");
        long time = 1_700_000_000_000L;
        OrderItem a = item("a", time), b = item("b", time), c = item("c", time);

        new IndexUpdateTask(index, Arrays.asList(a, b), scope).run();
        // The second batch drops a, keeps b and adds c.
        new IndexUpdateTask(index, Arrays.asList(b, c), scope).run();

        TreeMap months = (TreeMap) index.entriesByKey.get(new CacheKey(scope, ItemType.ANY));
        // The newly filed c comes before b in the month list.
        assertEquals(Arrays.asList(c, b), (List) months.get(DateUtils.monthIndex(time)));
        assertEquals(new HashSet<>(Arrays.asList(b, c)), index.pending);
    }
}
