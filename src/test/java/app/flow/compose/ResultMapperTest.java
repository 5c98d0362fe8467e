package app.flow.compose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import lazylist.ListPosition;
import runtime.LocalAccessorScope;
import runtime.LocalKey;
import text.LinkStyleSet;
import text.SpanStyleSpec;
import text.TextInterval;
import text.TextSelectionRange;
import unit.TextSize;
import unit.TextSizeType;

public class ResultMapperTest {

    @Test
    public void savedValuesRestoreToTheirTextValues() {
        assertEquals(new TextSize(TextSize.unspecified), new ResultMapper(28).invoke(false));
        TextSize size = (TextSize) new ResultMapper(28).invoke(Arrays.asList(14f, TextSizeType.Sp));
        assertEquals(1L << 32 | Float.floatToRawIntBits(14f), size.getPackedValue());

        LinkStyleSet styles = (LinkStyleSet) new ResultMapper(19).invoke(
                Arrays.asList(Collections.singletonList("bold"), false, null, Collections.singletonList("red")));
        assertEquals(new SpanStyleSpec(Collections.singletonList("bold")), styles.getStyle());
        assertNull(styles.getFocused());
        assertNull(styles.getHovered());
        assertEquals(new SpanStyleSpec(Collections.singletonList("red")), styles.getPressed());

        assertEquals(new TextSelectionRange(2L << 32 | 5L), new ResultMapper(26).invoke(Arrays.asList(2, 5)));
        assertEquals("[2, 5)", new ResultMapper(18).invoke(new TextInterval(2, 5)));
        assertEquals(new ListPosition(3, 40), new ResultMapper(12).invoke(Arrays.asList(3L, 40.0)));
    }

    @Test
    public void noOverscrollConfigGivesNoFactory() {
        Map<LocalKey, Object> values = new HashMap<>();
        values.put(platform.ContextLocals.localContext, new android.content.ContextWrapper(null));
        values.put(platform.DensityLocals.localDensity, new unit.ScreenDensity(2f, 1f));
        assertNull(new ResultMapper(0).invoke(new LocalAccessorScope(values)));

        values.put(OverscrollLocals.localConfig, new OverscrollConfig(new graphics.ColorValue(7L), 4f));
        EdgeEffectOverscrollFactory factory = (EdgeEffectOverscrollFactory) new ResultMapper(0).invoke(new LocalAccessorScope(values));
        assertEquals(7L, factory.glowColor.value);
    }
}
