// Stand-in for Compose's Stroke draw style: width, miter limit, join (0 miter, 1 round, 2 bevel) and cap (0 butt, 1 round, 2 square).
package drawstyle;

import java.util.Objects;

public final class StrokeStyle extends DrawStyle {
    public final float width;
    public final float miter;
    public final int join;
    public final int cap;

    public StrokeStyle(float width, float miter, int join, int cap) {
        this.width = width;
        this.miter = miter;
        this.join = join;
        this.cap = cap;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StrokeStyle)) {
            return false;
        }
        StrokeStyle other = (StrokeStyle) o;
        return width == other.width && miter == other.miter && join == other.join && cap == other.cap;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, miter, join, cap);
    }
}
