// Stand-in for androidx.core's ViewCompat API 29 internals (short name): system gesture exclusion.
package viewcompat;

import android.graphics.Rect;
import android.view.View;

import java.util.List;

public final class ViewApi29 {
    private ViewApi29() {
    }

    public static void setGestureExclusionRects(View view, List<Rect> rects) {
        view.setSystemGestureExclusionRects(rects);
    }
}
