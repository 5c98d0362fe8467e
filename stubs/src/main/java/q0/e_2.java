// Stand-in for Compose's AndroidCanvas (short name): a drawing canvas backed by an android.graphics.Canvas.
package q0;

import android.graphics.Canvas;

public final class e_2 implements p_2 {
    public Canvas a;

    public e_2(Canvas canvas) {
        this.a = canvas;
    }
}
