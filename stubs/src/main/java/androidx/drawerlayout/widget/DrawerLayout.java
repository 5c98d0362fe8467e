// Stand-in for androidx.drawerlayout.widget.DrawerLayout: a layout whose drawer child is shown or hidden, telling its drawer listeners.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    /** Told when a drawer opens or closes. */
    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }

    private final java.util.List<DrawerListener> drawerListeners = new java.util.ArrayList<>();

    public void addDrawerListener(DrawerListener listener) {
        drawerListeners.add(listener);
    }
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
     * Whether the view is a drawer: a child of a DrawerLayout.
     */
    public static boolean j(View view) {
        return view.getParent() instanceof DrawerLayout;
    }

    /**
     * The drawer's lock mode (0 unlocked, 1 locked closed, 2 locked open); nothing here locks a
     * drawer, so it is unlocked.
     */
    public int f(View drawer) {
        return 0;
    }

    /**
     * Closes the drawer.
     */
    public void b(View drawer) {
        drawer.setVisibility(View.GONE);
        for (DrawerListener listener : new java.util.ArrayList<>(drawerListeners)) {
            listener.onDrawerClosed(drawer);
        }
    }

    /**
     * Opens the drawer.
     */
    public void m(View drawer) {
        drawer.setVisibility(View.VISIBLE);
        drawer.bringToFront();
        for (DrawerListener listener : new java.util.ArrayList<>(drawerListeners)) {
            listener.onDrawerOpened(drawer);
        }
    }
}
