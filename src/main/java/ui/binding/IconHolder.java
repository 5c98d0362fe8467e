/*
 * Adds setOnClick to the image binding; it installs the runnable as the view's click listener, and
 * null removes it.
 */
package ui.binding;

import android.app.Activity;

/**
 * Binds a clickable icon.
 */
public class IconHolder extends ProgressView {
    public IconHolder(Activity activity, int id) {
        super(activity, id);
    }

    public void setOnClick(Runnable action) {
        setAction(action);
    }
}
