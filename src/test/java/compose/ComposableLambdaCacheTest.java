/*
 * Checks that ComposableLambdaCache hands back the same lambda for a key only while its index and
 * content type stay the same. It also checks that lookupValue takes a key's content type from the
 * cache first and from the item provider otherwise.
 */
package compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function2;
import layout.ItemProvider;
import org.junit.Test;

public class ComposableLambdaCacheTest {

    /**
     * A fixed provider whose keys are a and b. The content type at index i is "type" followed by
     * i.
     */
    private static final ItemProvider PROVIDER = new ItemProvider() {
        @Override
        public List<Object> getKeyIndexMap() {
            return Arrays.asList("a", "b");
        }

        @Override
        public Object getContentType(int index) {
            return "type" + index;
        }
    };

    @Test
    public void lambdaIsKeptWhileIndexAndTypeStayAndTypesComeFromCacheThenProvider() {
        ComposableLambdaCache cache = new ComposableLambdaCache(new state.StateOwner() { }, () -> PROVIDER);
        Function2<?, ?, ?> first = cache.getOrCreateLambda(0, "a", "row");
        assertSame(first, cache.getOrCreateLambda(0, "a", "row"));
        // A new index for the same key, or a new type at that index, each yields a new lambda.
        assertNotSame(first, cache.getOrCreateLambda(1, "a", "row"));
        assertNotSame(first, cache.getOrCreateLambda(1, "a", "header"));

        // a was last cached with type header, so the cache answers. b was never cached, so the
        // provider gives the type of its index 1, which is type1.
        assertEquals("header", cache.lookupValue("a"));
        assertEquals("type1", cache.lookupValue("b"));
        // A key that is neither cached nor in the provider's list gives null, and so does null.
        assertNull(cache.lookupValue("c"));
        assertNull(cache.lookupValue(null));
    }
}
