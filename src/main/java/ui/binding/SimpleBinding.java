package ui.binding;

import android.app.Activity;

/**
 * Binds the activity's whole content view rather than one view of it.
 */
public class SimpleBinding extends BaseBinding {
    public SimpleBinding(Activity activity) {
        super(activity, android.R.id.content);
    }
}
