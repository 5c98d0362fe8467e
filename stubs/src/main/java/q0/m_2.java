// Stand-in for Compose's Path() factory (short name): a new, empty round-rect path over an android.graphics.Path.
package q0;

import android.graphics.Path;

import graphics.RoundRectPath;

public final class m_2 {
    private m_2() {
    }

    public static RoundRectPath a() {
        return new RoundRectPath(new Path());
    }
}
