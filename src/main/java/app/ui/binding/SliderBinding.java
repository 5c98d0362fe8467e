package app.ui.binding;

import android.app.Activity;
import android.view.MotionEvent;

import ui.binding.BaseBinding;

/**
 * Binds a button that steps a value while it is held (the working radius's + and -): its value is
 * whether it can be pressed. A tap runs the start and then the stop action; a long press runs the
 * start action, and the stop action once released.
 */
public class SliderBinding extends BaseBinding {
    public boolean held;

    public SliderBinding(Activity activity, int id) {
        super(activity, id);
    }

    /** A Boolean enables or disables the button; null leaves it enabled. */
    @Override
    public void setValue(Object value) {
        view.setEnabled(value == null || (Boolean) value);
    }

    public void setPressActions(Runnable start, Runnable stop) {
        view.setOnClickListener(v -> {
            start.run();
            stop.run();
        });
        view.setOnLongClickListener(v -> {
            held = true;
            start.run();
            return true;
        });
        view.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (held && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                held = false;
                stop.run();
            }
            return false;
        });
    }
}
