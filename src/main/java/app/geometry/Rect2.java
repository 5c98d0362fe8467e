/*
 * Immutable axis-aligned rectangle with containment and intersection tests and value equality;
 * both tests treat top as the lower y edge and bottom as the upper one.
 */
package app.geometry;

import java.util.Objects;

/**
 * 2D矩形数据类
 */
public final class Rect2 {
    public final double left;
    public final double right;
    public final double top;
    public final double bottom;

    /**
     * Arguments come in left, right, top, bottom order, not left, top, right, bottom, so callers
     * must match this order.
     */
    public Rect2(double left, double right, double top, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * 是否包含另一个矩形（在本矩形内部或边上）
     */
    public boolean contains(Rect2 other) {
        // Shared edges still count: (0,10,0,10) contains (0,10,2,5) because 0>=0, 10<=10, 2>=0 and
        // 5<=10.
        return other.left >= this.left &&
                other.right <= this.right &&
                other.top >= this.top &&
                other.bottom <= this.bottom;
    }

    /**
     * 是否和另一个矩形相交（边相“贴”不算）
     */
    public boolean intersects(Rect2 other) {
        // All four comparisons are strict: (0,10,0,10) and (10,20,0,10) share the edge x=10, and
        // 10<10 is false, so they do not intersect.
        return other.left < this.right &&
                other.right > this.left &&
                other.top < this.bottom &&
                other.bottom > this.top;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Rect2)) return false;
        Rect2 rect2 = (Rect2) o;
        // Each edge is compared with exact ==, with no tolerance.
        return left == rect2.left && right == rect2.right && top == rect2.top && bottom == rect2.bottom;
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, right, top, bottom);
    }
}
