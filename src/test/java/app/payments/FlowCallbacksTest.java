/*
 * Checks three FlowCallbacks kinds. Kind 23 reduces a list to its only element or to nothing. Kind
 * 9 wraps an ItemsResponse's items in a ListWrapper. Kinds 4 and 13 are boolean predicates.
 */
package app.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model2.ItemsResponse;

import commonutil.ListWrapper;

import io.reactivex.rxjava3.core.Maybe;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class FlowCallbacksTest {

    @Test
    public void mode23GivesTheOnlyIdAndNothingForNoneOrSeveral() {
        FlowCallbacks callbacks = new FlowCallbacks(23);
        // One id gives a Maybe holding it; two ids or none give an empty Maybe, so the caller
        // never has to pick between several.
        assertEquals("a", ((Maybe<?>) callbacks.apply(Collections.singletonList("a"))).blockingGet());
        assertTrue(((Maybe<?>) callbacks.apply(Arrays.asList("a", "b"))).isEmpty().blockingGet());
        assertTrue(((Maybe<?>) callbacks.apply(Collections.emptyList())).isEmpty().blockingGet());
    }

    @Test
    public void mode9WrapsTheItemsWithNoneAsAnEmptyList() {
        // A fresh ItemsResponse has no items set, and kind 9 gives a wrapper with an empty list
        // rather than a null one.
        ItemsResponse response = new ItemsResponse();
        assertTrue(((ListWrapper) new FlowCallbacks(9).apply(response)).items.isEmpty());
        response.items = Arrays.asList(1, 2);
        // Items that are present are passed through in their order.
        assertEquals(Arrays.asList(1, 2), ((ListWrapper) new FlowCallbacks(9).apply(response)).items);
    }

    @Test
    public void mode4InvertsTheFlagAndMode13PassesIt() {
        // Kind 4 returns the negation of its input, while kind 13 returns the input unchanged.
        assertFalse(new FlowCallbacks(4).test(true));
        assertTrue(new FlowCallbacks(13).test(true));
    }
}
