package app.ui.binding;

import android.app.Activity;
import android.widget.SeekBar;

import ui.binding.BaseBinding;

/**
 * Binds a slider: its value is the slider's position.
 */
public class SliderBinding extends BaseBinding {
    public SliderBinding(Activity activity, int id) {
        super(activity, id);
    }

    /** An Integer moves the slider there; null moves it to the start. */
    @Override
    public void setValue(Object value) {
        ((SeekBar) view).setProgress(value == null ? 0 : (Integer) value);
    }
}
