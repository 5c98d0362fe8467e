/*
 * Checks CodecDispatcher, whose constructor index picks the conversion invoke applies. Index 0
 * restores an OffsetValue, 1 a TextLocaleList from language tags, and 5 an AnnotatedRange from a
 * type, a value, two ints and a string. Indexes 18, 19 and 28 give plain values.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

import geometry.OffsetValue;
import intl.TextLocale;
import intl.TextLocaleList;

public class CodecDispatcherTest {

    @Test
    public void savedValuesRestoreThroughTheirSavers() {
        // A saved list of two floats and a saved false each restore to their own fixed
        // OffsetValue.
        assertEquals(new OffsetValue(0x3F80000040000000L), new CodecDispatcher(0).invoke(Arrays.asList(1f, 2f)));
        assertEquals(new OffsetValue(9205357640488583168L), new CodecDispatcher(0).invoke(false));

        assertEquals(new TextLocaleList(Arrays.asList(new TextLocale(Locale.forLanguageTag("pt-BR")))),
                new CodecDispatcher(1).invoke(Arrays.asList("pt-BR")));
        // A non-string element in the tag list makes invoke throw NullPointerException instead of
        // skipping the element.
        assertThrows(NullPointerException.class, () -> new CodecDispatcher(1).invoke(Arrays.asList(false)));

        // The first list element picks the tag class: AnnotationType.Url wraps the value in
        // UrlTag, and String wraps it in StringTag.
        assertEquals(new AnnotatedRange(new UrlTag("https://example.org"), 2, 9, "t"),
                new CodecDispatcher(5).invoke(Arrays.asList(AnnotationType.Url, "https://example.org", 2, 9, "t")));
        assertEquals(new AnnotatedRange(new StringTag("raw"), 0, 1, "s"),
                new CodecDispatcher(5).invoke(Arrays.asList(AnnotationType.String, "raw", 0, 1, "s")));
    }

    @Test
    public void plainConversions() {
        for (int i = 0; i < 20; i++) {
            // Every one of twenty fresh dispatchers must give at least 65536, so the bound is
            // checked on repeated results.
            assertTrue((Integer) new CodecDispatcher(18).invoke(null) >= 65536);
        }
        // An unknown property name gives the empty string, not null.
        assertEquals("", new CodecDispatcher(28).invoke("h5.no.such.property"));
        assertEquals(Boolean.TRUE, new CodecDispatcher(19).invoke(null));
    }
}
