package widgets;

import android.app.Activity;

import ui.binding.ButtonView;

/**
 * Binds a selector: a button showing the chosen value that opens the choice when clicked.
 */
public class SelectorView extends ButtonView {
    public SelectorView(Activity activity, int id) {
        super(activity, id);
    }
}
