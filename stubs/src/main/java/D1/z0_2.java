// Stand-in for androidx.core's WindowInsetsCompat (shrunk name): a gives the insets of the types in a mask (f), as left a, top b, right c, bottom d.
package D1;

import android.view.WindowInsets;

public final class z0_2 {
    public final Impl a;

    public z0_2(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    public static final class Impl {
        private final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** The union of the insets of every type in the mask (WindowInsets.Type bits). */
        public Insets f(int typeMask) {
            android.graphics.Insets i = insets.getInsets(typeMask);
            return new Insets(i.left, i.top, i.right, i.bottom);
        }
    }

    public static final class Insets {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        public Insets(int left, int top, int right, int bottom) {
            this.a = left;
            this.b = top;
            this.c = right;
            this.d = bottom;
        }
    }
}
