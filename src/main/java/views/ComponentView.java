package views;

import android.app.Activity;

import ui.binding.ServiceSettings;

/**
 * Binding of a screen's component: the view that holds it; a text view shows the text it is given.
 */
public class ComponentView extends ServiceSettings {
    public ComponentView(Activity activity, int id) {
        super(activity, id);
    }

    @Override
    public void setValue(Object value) {
        if (view instanceof android.widget.TextView) {
            ((android.widget.TextView) view).setText(value == null ? null : value.toString());
        }
    }
}
