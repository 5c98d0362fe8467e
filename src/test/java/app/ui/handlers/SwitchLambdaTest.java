/*
 * Calls two kinds of SwitchLambda directly. Kind 6 wraps a save function and checks each list item
 * with the scope's can-be-saved test, and kind 5 compares two countries with a collator.
 */
package app.ui.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SwitchLambdaTest {
    private static Object save(List<?> saved, g0.b_2.CanBeSaved check) {
        // The save function ignores its arguments and returns the given list, so the lambda's
        // result depends only on that list and the check.
        kotlin.jvm.functions.Function2<Object, Object, Object> save = (scope, value) -> saved;
        return new SwitchLambda(save, 6).invoke(new g0.b_2(check), "value");
    }

    /** Kind 6: an empty list saves as null, others as a copy; a value the scope can't save names its index. */
    @Test
    public void listSaverChecksEachItem() {
        // A null check is passed with the empty list, which yields null without any item being
        // tested.
        assertNull(save(Collections.emptyList(), null));
        assertEquals(Arrays.asList("a", null, "b"), save(Arrays.asList("a", null, "b"), value -> true));
        try {
            save(Arrays.asList("a", 7), value -> value instanceof String);
            fail();
        } catch (IllegalArgumentException e) {
            // 7 at index 1 is the first item that fails the instanceof String check.
            assertTrue(e.getMessage(), e.getMessage().contains("item at index 1"));
        }
    }

    /** Kind 5 orders countries by name. */
    @Test
    public void countriesCompareByName() {
        java.text.Collator collator = java.text.Collator.getInstance(java.util.Locale.ENGLISH);
        // albania sorts before Zambia although the codes ZA and AL would order them the other way,
        // so names decide; the collator compares letters before case.
        Object order = new SwitchLambda(collator, 5).invoke(new countries.Country("ZA", "albania"), new countries.Country("AL", "Zambia"));
        assertTrue((Integer) order < 0);
    }
}
