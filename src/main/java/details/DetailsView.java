package details;

import android.app.Activity;

import ui.binding.TextBinding;

/**
 * Binding of a screen's details text.
 */
public class DetailsView extends TextBinding {
    public DetailsView(Activity activity, int id) {
        super(activity, id);
    }
}
