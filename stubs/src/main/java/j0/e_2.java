// Stand-in for Compose's Alignment (short name), as a bias alignment: -1 start/top, 0 centre, 1 end/bottom.
package j0;

import d1.l;

public final class e_2 {
    public final float horizontalBias;
    public final float verticalBias;

    public e_2(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** The offset (packed x, y) that places content of size in space; the horizontal bias flips right to left. */
    public long a(long size, long space, l layoutDirection) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float centerY = ((int) space - (int) size) / 2f;
        float bias = layoutDirection == l.Ltr ? horizontalBias : -horizontalBias;
        long x = Math.round(centerX * (1 + bias));
        long y = Math.round(centerY * (1 + verticalBias));
        return (x << 32) | (y & 0xffffffffL);
    }
}
