/*
 * Tests how DelegatingHandler builds a filter config from JSON, looking source names up in a map,
 * and how it finds the largest count in a map.
 */
package app.bootstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.dispatch6.TypedDispatcher;
import filters.FilterConfig;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import json.JsonObject;
import kotlin.Pair;
import org.junit.Test;
import sources.Source;

public class DelegatingHandlerTest {

    @Test
    public void filterConfigTakesOnlyThePresentSettingsAndNoneGivesNull() {
        Source cache = new Source() { };
        HashMap<Object, Object> sources = new HashMap<>();
        sources.put("cache", cache);
        // Source names in the JSON are looked up in this map.
        DelegatingHandler handler = new DelegatingHandler(new TypedDispatcher(0), sources);

        FilterConfig config = handler.buildFilter(new JsonObject(
                "{\"resolving_max_count\": 3, \"allowed_sources\": [\"cache\", \"cache\", \"other\"]}"));
        assertEquals(Long.valueOf(3), config.resolvingMaxCount);
        assertNull(config.resolvedMaxCount);
        HashSet<Object> expected = new HashSet<>();
        expected.add(cache);
        expected.add(null);
        assertEquals(expected, config.allowedSources);

        // An object with no settings, or no object at all, gives no config rather than an empty
        // one.
        assertNull(handler.buildFilter(new JsonObject("{}")));
        assertNull(handler.buildFilter(null));
    }

    @Test
    public void maxEntryIsTheFirstLargestByWholeValue() {
        LinkedHashMap<Object, Object> counts = new LinkedHashMap<>();
        counts.put("a", 2);
        counts.put("b", 2.9);
        counts.put("c", 1);
        // Values are compared as whole numbers, so 2.9 counts as 2 and ties with "a"; the first
        // entry in insertion order wins, so the result is value 2 paired with key "a".
        Pair<Object, Object> max = new DelegatingHandler(null, counts).findMaxEntry();
        assertEquals(2, max.getFirst());
        assertEquals("a", max.getSecond());
    }
}
