package widgets;

import android.app.Activity;

import ui.binding.TextBinding;

/**
 * Binding of a text input: its text, visibility and enabled state.
 */
public class InputBinding extends TextBinding {
    public InputBinding(Activity activity, int id) {
        super(activity, id);
    }
}
