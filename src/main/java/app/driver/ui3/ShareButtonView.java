/*
 * A ButtonView bound to the view with the given id in the activity.
 */
package app.driver.ui3;

import android.app.Activity;

import ui.binding.ButtonView;

/** The on-the-way screen's share button. */
public final class ShareButtonView extends ButtonView {
    public ShareButtonView(Activity activity, int id) {
        super(activity, id);
    }
}
