/*
 * Checks how ScreenItem formats a cached field value for display and flags a value that fails
 * validation. The entry helper builds a text field definition keyed "plate", with an optional
 * capitalization mode and optional group sizes. It then wraps the definition in a CacheEntry and
 * sets its value.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.cache.CacheEntry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import payments.CapitalizationMode;
import payments.FieldDefinition;
import payments.FieldType;

public class ScreenItemTest {

    private static CacheEntry entry(String value, CapitalizationMode mode, Integer... groups) {
        FieldDefinition definition = new FieldDefinition();
        definition.key = "plate";
        definition.type = FieldType.TEXT;
        definition.capitalization = mode;
        // Passing no group sizes leaves the list null, not empty.
        definition.groupSizes = groups.length == 0 ? null : new ArrayList<>(List.of(groups));
        CacheEntry entry = new CacheEntry(definition);
        entry.value = value;
        return entry;
    }

    @Test
    public void valueIsGroupedAndExtraCharactersDropped() {
        // With groups of 4 and 4, the input's space is dropped and 12345678 splits as 1234 5678;
        // the ninth digit, 9, fits no group and is lost.
        assertEquals("1234 5678", new ScreenItem(entry("1234 56789", null, 4, 4)).formattedText);
    }

    @Test
    public void capitalizationFollowsTheModeAndInputSpacesAreDropped() {
        // Spaces are dropped in every mode. SENTENCES capitalizes only the first letter, WORDS the
        // first letter of each input word ("aB cD" gives "AbCd"), and CHARACTERS every letter.
        assertEquals("Abcd", new ScreenItem(entry("aB CD", CapitalizationMode.SENTENCES)).formattedText);
        assertEquals("AbCd", new ScreenItem(entry("aB cD", CapitalizationMode.WORDS)).formattedText);
        assertEquals("ABCD", new ScreenItem(entry("ab cd", CapitalizationMode.CHARACTERS)).formattedText);
    }

    @Test
    public void valueFailingThePatternMarksTheItemAndChangesItsContent() {
        CacheEntry bad = entry("12a", null);
        bad.definition.validationPattern = "[0-9]+";
        CacheEntry good = entry("123", null);
        good.definition.validationPattern = "[0-9]+";
        ScreenItem badItem = new ScreenItem(bad);
        ScreenItem goodItem = new ScreenItem(good);
        // Only the value failing the pattern [0-9]+ sets hasAction.
        assertTrue(badItem.hasAction);
        assertFalse(goodItem.hasAction);
        // Both items are the same kind, yet their content differs, because one has the action flag
        // and the other does not.
        assertTrue(badItem.isSameKind(goodItem));
        assertFalse(badItem.isSameContent(goodItem));
    }
}
