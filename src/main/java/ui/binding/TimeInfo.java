package ui.binding;

import android.app.Activity;

/**
 * Binds a text field with a hint that tells what time or value to enter.
 */
public class TimeInfo extends BaseBinding {
    public TimeInfo(Activity activity, int id) {
        super(activity, id);
    }
}
