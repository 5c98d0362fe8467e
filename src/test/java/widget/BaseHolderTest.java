/*
 * Tests BaseHolder through anonymous subclasses, each built with an int argument. They check three
 * behaviours: active/inactive callbacks driven by membership counted by object identity, map
 * entries removed by a null value, a recycle pool capped at twenty, and a source search through
 * nested groups.
 */
package widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import pool.PooledItem;
import tooling.SourceEntry;
import tooling.SourceGroup;

public class BaseHolderTest {

    @Test
    public void membershipReportsFirstAddAndLastRemoveByReference() {
        int[] calls = new int[2];
        BaseHolder holder = new BaseHolder(11) {
            @Override
            public void onActive() {
                calls[0]++;
            }

            @Override
            public void onInactive() {
                calls[1]++;
            }
        };
        // new String makes two distinct objects that are equal by equals, so the counts show
        // identity-based membership.
        String a = new String("x");
        String b = new String("x");
        holder.updateMembership(true, a);
        holder.updateMembership(true, b);
        holder.updateMembership(false, a);
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);
        // An equal but distinct string removes nothing, so onInactive fires only when b, the last
        // member, leaves.
        holder.updateMembership(false, new String("x"));
        holder.updateMembership(false, b);
        assertEquals(1, calls[1]);
    }

    @Test
    public void entriesDropOnNullAndPoolKeepsTwenty() {
        BaseHolder map = new BaseHolder(0) { };
        map.putEntry("v", "k");
        assertEquals("v", map.getEntry("k"));
        map.putEntry(null, "k");
        assertNull(map.getEntry("k"));

        BaseHolder pool = new BaseHolder(5) { };
        // Twenty-five items are recycled, but the assertion expects the target deque to hold only
        // twenty.
        for (int i = 0; i < 25; i++) {
            pool.recycle(new PooledItem());
        }
        assertEquals(20, ((ArrayDeque<?>) pool.getTarget()).size());
    }

    @Test
    public void sourceIsFoundInNestedGroups() {
        BaseHolder holder = new BaseHolder(0) { };
        SourceGroup inner = new SourceGroup(Arrays.asList(new SourceEntry("b")));
        SourceGroup outer = new SourceGroup(Arrays.asList(new SourceEntry("a"), inner));
        assertTrue(holder.containsSource(outer, new SourceEntry("b")));
        assertFalse(holder.containsSource(outer, new SourceEntry("c")));
        // A group built with a null list matches any source, while an empty list matches none.
        assertTrue(holder.containsSource(new SourceGroup(null), "anything"));
        assertFalse(holder.containsSource(new SourceGroup(Collections.emptyList()), "anything"));
    }
}
