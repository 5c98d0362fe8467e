/*
 * Immutable value holding four integer insets, with value equality, a hash built from all four
 * fields, and a readable toString.
 */
package app.ui.util;

import common.MathUtil;

public final class ViewInsets {

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ViewInsets(final int left, final int top, final int right, final int bottom) {
        super();

        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Compares left, top, right and bottom in that order and returns false at the first mismatch;
     * because the class is final, no subclass instance can match.
     */
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ViewInsets)) {
            return false;
        }

        final ViewInsets that = (ViewInsets) other;

        if (this.left != that.left) {
            return false;
        }

        if (this.top != that.top) {
            return false;
        }

        if (this.right != that.right) {
            return false;
        }

        if (this.bottom != that.bottom) {
            return false;
        }

        return true;
    }

    /**
     * Integer.hashCode returns its argument, so left times 31 seeds the result; top and right are
     * folded in through MathUtil.combine with 31, and bottom is added last.
     */
    public final int hashCode() {
        int result;
        result = Integer.hashCode(this.left) * 31;
        result = MathUtil.combine((int) this.top, (int) result, (int) 31);
        result = MathUtil.combine((int) this.right, (int) result, (int) 31);
        return result + Integer.hashCode(this.bottom);
    }

    /**
     * For example, insets 0, 24, 0, 48 print as ViewInsets(left=0, top=24, right=0, bottom=48).
     */
    public final String toString() {
        return "ViewInsets(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }
}
