// Stand-in for androidx.drawerlayout.widget.DrawerLayout: a layout whose drawer child is shown or hidden.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    public DrawerLayout(Context context) {
        super(context);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Whether the drawer is open.
     */
    public static boolean l(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    /**
     * Closes the drawer.
     */
    public void b(View drawer) {
        drawer.setVisibility(View.GONE);
    }

    /**
     * Opens the drawer.
     */
    public void m(View drawer) {
        drawer.setVisibility(View.VISIBLE);
        drawer.bringToFront();
    }
}
