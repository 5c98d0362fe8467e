// Stand-in for Compose's text Shadow: packed colour, packed offset (x bits high, y bits low) and blur radius; NONE draws none.
package graphics;

import java.util.Objects;

public final class Shadow {
    public static final Shadow NONE = new Shadow(0xff000000L << 32, 0L, 0f);

    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Shadow)) {
            return false;
        }
        Shadow other = (Shadow) o;
        return color == other.color && offset == other.offset && blurRadius == other.blurRadius;
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, offset, blurRadius);
    }
}
