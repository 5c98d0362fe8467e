/*
 * Checks ResultMapper kinds that rebuild typed text and list values from saved forms, which are
 * lists of primitives or a boolean marker. Kind 0 instead reads composition locals and returns an
 * overscroll factory, or null when no config is present.
 */
package app.flow.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import lazylist.ListPosition;
import runtime.LocalAccessorScope;
import runtime.LocalKey;
import text.LinkStyleSet;
import text.TextInterval;
import text.TextSelectionRange;
import unit.TextSize;
import unit.TextSizeType;

public class ResultMapperTest {

    @Test
    public void savedValuesRestoreToTheirTextValues() {
        // Kind 28 given false restores an unspecified TextSize.
        assertEquals(new TextSize(TextSize.unspecified), new ResultMapper(28).invoke(false));
        TextSize size = (TextSize) new ResultMapper(28).invoke(Arrays.asList(14f, TextSizeType.Sp));
        // The packed value puts the unit code in the upper 32 bits and the raw float bits below.
        // Sp gives 1 shifted left by 32, or-ed with the bits of 14f.
        assertEquals(1L << 32 | Float.floatToRawIntBits(14f), size.getPackedValue());

        // span is a saved style list of 14 entries; its third entry, 700, is the font weight read
        // back below.
        List<Object> span = Arrays.asList(-16777216, Arrays.asList(12f, TextSizeType.Sp), 700, null, null, null,
                null, Arrays.asList(0f, TextSizeType.Sp), null, null, null, false, null, null);
        // Kind 19 reads four entries in order: style, focused, hovered and pressed. Here the false
        // and null entries both restore as null.
        LinkStyleSet styles = (LinkStyleSet) new ResultMapper(19).invoke(Arrays.asList(span, false, null, span));
        assertEquals(new font.Weight(700), styles.getStyle().getFontWeight());
        assertNull(styles.getFocused());
        assertNull(styles.getHovered());
        assertEquals(styles.getStyle(), styles.getPressed());

        // Kind 26 puts start 2 in the upper 32 bits and end 5 in the lower: 2L << 32 | 5.
        assertEquals(new TextSelectionRange(2L << 32 | 5L), new ResultMapper(26).invoke(Arrays.asList(2, 5)));
        // Kind 18 renders an interval as half-open text.
        assertEquals("[2, 5)", new ResultMapper(18).invoke(new TextInterval(2, 5)));
        // Kind 12 reads a Long index and a Double offset, here 3 and 40.
        assertEquals(new ListPosition(3, 40), new ResultMapper(12).invoke(Arrays.asList(3L, 40.0)));
    }

    @Test
    public void noOverscrollConfigGivesNoFactory() {
        Map<LocalKey, Object> values = new HashMap<>();
        values.put(platform.ContextLocals.localContext, new android.content.ContextWrapper(null));
        values.put(platform.DensityLocals.localDensity, new unit.ScreenDensity(2f, 1f));
        // Without an overscroll config among the locals, kind 0 returns null.
        assertNull(new ResultMapper(0).invoke(new LocalAccessorScope(values)));

        values.put(OverscrollLocals.localConfig, new OverscrollConfig(new graphics.ColorValue(7L), 4f));
        EdgeEffectOverscrollFactory factory = (EdgeEffectOverscrollFactory) new ResultMapper(0).invoke(new LocalAccessorScope(values));
        // With a config present, the factory's glow colour is the config's colour value, 7.
        assertEquals(7L, factory.glowColor.value);
    }
}
