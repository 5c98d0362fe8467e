/*
 * Checks DispatchFunction at index 6, a save pass that reads a keyed provider for each key of a
 * MutableScatterMap into a destination map and returns that map.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import androidx.collection.MutableScatterMap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import g0.e_2;
import g0.f_2;

public class DispatchFunctionTest {

    @Test
    public void savePassStoresNonEmptyValuesAndRemovesEmptyOnes() {
        MutableScatterMap providers = new MutableScatterMap(7);
        // There are twelve keys, and every third one (k0, k3, k6 and k9) yields null, which leaves
        // eight with values.
        for (int i = 0; i < 12; i++) {
            f_2 entry = new f_2();
            String value = i % 3 == 0 ? null : "v" + i;
            entry.a.add(() -> value);
            providers.set("k" + i, entry);
        }
        Map<Object, Object> destination = new HashMap<>();
        // k0 starts with a stale value, which must go because k0's provider now yields null.
        destination.put("k0", List.of("stale"));

        // The result is the destination itself, with each value held as a one-element list.
        Object result = new DispatchFunction(6).invoke(null, new e_2(destination, providers));

        assertSame(destination, result);
        // Eight keys remain: twelve minus the four that yield null, and the stale k0 is removed as
        // well.
        assertEquals(8, destination.size());
        assertEquals(List.of("v11"), destination.get("k11"));
        assertFalse(destination.containsKey("k0"));
        assertFalse(destination.containsKey("k9"));
    }

    @Test
    public void savePassWithNothingToSaveGivesNull() {
        f_2 entry = new f_2();
        entry.a.add(() -> null);
        MutableScatterMap providers = new MutableScatterMap(7);
        providers.set("only", entry);

        // When no provider yields a value, the pass returns null rather than an empty map.
        assertNull(new DispatchFunction(6).invoke(null, new e_2(new HashMap<>(), providers)));
    }
}
