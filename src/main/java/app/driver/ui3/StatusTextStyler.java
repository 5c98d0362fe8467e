package app.driver.ui3;

import android.app.Activity;

import ui.binding.TextBinding;

/** The on-the-way screen's navigation button label. */
public final class StatusTextStyler extends TextBinding {
    public StatusTextStyler(Activity activity, int id) {
        super(activity, id);
    }
}
