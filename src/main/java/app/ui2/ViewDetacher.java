package app.ui2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Takes a view out of the layout it is in.
 */
public final class ViewDetacher {

    /** A view without a parent is left as it is. */
    public static void detach(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
