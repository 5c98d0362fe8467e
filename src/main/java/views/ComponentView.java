package views;

import android.app.Activity;

import ui.binding.ServiceSettings;

/**
 * Binding of a screen's component: the view that holds it.
 */
public class ComponentView extends ServiceSettings {
    public ComponentView(Activity activity, int id) {
        super(activity, id);
    }
}
