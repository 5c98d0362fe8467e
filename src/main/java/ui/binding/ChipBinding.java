package ui.binding;

import android.app.Activity;

/**
 * Binds a text field that shows a chip of input (a plate series, a number).
 */
public class ChipBinding extends BaseBinding {
    public ChipBinding(Activity activity, int id) {
        super(activity, id);
    }

    /** Shows the number in the chip's text field; null empties it. */
    public void setIntValue(Integer value) {
        ((com.lanviren.taxi.design.customviews.TextField) view).setValue(value);
    }
}
