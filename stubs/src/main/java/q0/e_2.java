// Stand-in for Compose's AndroidCanvas (short name): a drawing canvas backed by an android.graphics.Canvas. f saves, n restores, l clips to a rectangle.
package q0;

import android.graphics.Canvas;

public final class e_2 implements p_2 {
    public Canvas a;

    public e_2(Canvas canvas) {
        this.a = canvas;
    }

    /** Saves the canvas state. */
    public void f() {
        a.save();
    }

    /** Restores the state saved last. */
    public void n() {
        a.restore();
    }

    /** Clips to the rectangle: op 1 keeps the inside, 0 cuts it out. */
    public void l(float left, float top, float right, float bottom, int op) {
        if (op == 0) {
            a.clipOutRect(left, top, right, bottom);
        } else {
            a.clipRect(left, top, right, bottom);
        }
    }
}
