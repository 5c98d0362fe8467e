/*
 * Checks StyledTextPaint colour handling, where one special colour value is ignored and a solid
 * brush's alpha scales its colour. It also checks how a decoration bit mask maps to underline and
 * strike-through.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import decoration.TextDecorationHolder;
import graphics.Colors;
import graphics.SolidColor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StyledTextPaintTest {

    @Test
    public void colorsSkipTheUnspecifiedOneAndSolidBrushesTakeTheAlpha() {
        StyledTextPaint paint = new StyledTextPaint(0);
        paint.setColorValue(Colors.fromArgb(0xff112233));
        assertEquals(0xff112233, paint.getColor());
        // 16L is the value the paint skips, so the earlier colour stays.
        paint.setColorValue(16L);
        assertEquals(0xff112233, paint.getColor());

        // Alpha 0.5 on opaque black gives 0.5 × 255 = 127.5, stored as 0x80, so the result rounds
        // up.
        paint.setBrush(new SolidColor(Colors.fromArgb(0xff000000)), 0L, 0.5f);
        assertEquals(0x80000000, paint.getColor());
    }

    @Test
    public void decorationMaskSetsUnderlineAndStrikeThrough() {
        StyledTextPaint paint = new StyledTextPaint(0);
        // Mask 3 sets both flags and mask 2 only strike-through, so bit 1 maps to underline and
        // bit 2 to strike-through.
        paint.setUnderline(new TextDecorationHolder(3));
        assertTrue(paint.isUnderlineText());
        assertTrue(paint.isStrikeThruText());
        paint.setUnderline(new TextDecorationHolder(2));
        assertFalse(paint.isUnderlineText());
        assertTrue(paint.isStrikeThruText());
    }
}
