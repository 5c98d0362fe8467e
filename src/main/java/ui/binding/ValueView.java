package ui.binding;

import android.app.Activity;

/**
 * Binds a label that shows one value.
 */
public class ValueView extends TextBinding {
    public ValueView(Activity activity, int id) {
        super(activity, id);
    }
}
