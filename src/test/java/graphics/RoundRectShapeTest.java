/*
 * Checks how RoundRectShape handles a rounded rectangle whose corners are packed two floats to a
 * long. Equal corners give no path, and unequal ones unpack into a path's radii array.
 */
package graphics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoundRectShapeTest {

    private static long corner(float x, float y) {
        // Puts x's raw float bits in the high 32 bits and y's in the low 32; masking y stops sign
        // extension from overwriting x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    @Test
    public void uniformCornersNeedNoPath() {
        long r = corner(4f, 4f);
        RoundRectShape shape = new RoundRectShape(new p0.d_2(0f, 0f, 10f, 20f, r, r, r, r));
        // With four equal corners there is no path, and i() gives a plain rect of the same bounds.
        assertNull(shape.getRoundRectPath());
        assertEquals(new p0.c_2(0f, 0f, 10f, 20f), shape.i());
    }

    @Test
    public void cornerRadiiAreUnpackedInPathOrder() {
        // The four packed corners unpack to x, y pairs in argument order: 1,2 then 3,4, 5,6 and
        // 7,8.
        RoundRectShape shape = new RoundRectShape(new p0.d_2(1f, 2f, 30f, 40f,
                corner(1f, 2f), corner(3f, 4f), corner(5f, 6f), corner(7f, 8f)));
        RoundRectPath path = shape.getRoundRectPath();
        assertNotNull(path);
        assertArrayEquals(new float[]{1f, 2f, 3f, 4f, 5f, 6f, 7f, 8f}, path.getRadii(), 0f);
        assertEquals(30f, path.getBounds().right, 0f);
    }
}
