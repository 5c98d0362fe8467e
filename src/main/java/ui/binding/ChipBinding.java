package ui.binding;

import android.app.Activity;

/**
 * Binds a text field that shows a chip of input (a plate series, a number).
 */
public class ChipBinding extends BaseBinding {
    public ChipBinding(Activity activity, int id) {
        super(activity, id);
    }
}
