// Stand-in for Compose's Rect (geometry internals under a short name): a rectangle that can be moved by a packed offset (x in the high 32 bits, y in the low, as float bits).
package geometry;

import android.graphics.RectF;

public final class Bounds extends RectF {
    public Bounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /** This rectangle moved by the packed offset. */
    public Bounds translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >>> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        return new Bounds(left + dx, top + dy, right + dx, bottom + dy);
    }
}
