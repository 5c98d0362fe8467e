// Stand-in for androidx.coordinatorlayout's CoordinatorLayout: a frame layout that keeps the last window insets (I) and whether they have a top inset to draw behind (J).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

import viewcompat.WindowInsetsState;

public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsState I;
    public boolean J;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
