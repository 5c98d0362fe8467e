// Stand-in for Compose's geometry RoundRect (short name): four edges and four corner radii, each corner's x and y radius packed as float bits into one long.
package p0;

/**
 * Holds only the edges, the packed radii and value equality, whereas Compose's RoundRect also
 * gives width and height.
 */
public final class d_2 {
    public final float a_3;
    public final float b;
    public final float c;
    public final float d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;

    public d_2(float left, float top, float right, float bottom,
               long topLeft, long topRight, long bottomRight, long bottomLeft) {
        this.a_3 = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
        this.e = topLeft;
        this.f = topRight;
        this.g = bottomRight;
        this.h = bottomLeft;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof d_2)) {
            return false;
        }
        d_2 that = (d_2) other;
        return Float.compare(a_3, that.a_3) == 0 && Float.compare(b, that.b) == 0
                && Float.compare(c, that.c) == 0 && Float.compare(d, that.d) == 0
                && e == that.e && f == that.f && g == that.g && h == that.h;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(a_3);
        result = result * 31 + Float.hashCode(b);
        result = result * 31 + Float.hashCode(c);
        result = result * 31 + Float.hashCode(d);
        result = result * 31 + Long.hashCode(e);
        result = result * 31 + Long.hashCode(f);
        result = result * 31 + Long.hashCode(g);
        return result * 31 + Long.hashCode(h);
    }
}
