// Stand-in for Compose's geometry Rect (short name): left, top, right and bottom edges, compared by value.
package p0;

/**
 * Holds only the four edges and value equality, whereas Compose's Rect also gives width, height
 * and center.
 */
public final class c_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public c_2(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof c_2)) {
            return false;
        }
        c_2 that = (c_2) other;
        return Float.compare(a, that.a) == 0 && Float.compare(b, that.b) == 0
                && Float.compare(c, that.c) == 0 && Float.compare(d, that.d) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }
}
