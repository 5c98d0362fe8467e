package viewhost;

import android.view.View;

/**
 * Holds the root view that touches on a host's overlay are handed on to.
 */
public final class ViewHostHolder {
    public final View rootView;

    public ViewHostHolder(View rootView) {
        this.rootView = rootView;
    }
}
