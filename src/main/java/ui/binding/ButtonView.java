package ui.binding;

import android.app.Activity;
import android.view.View;

/**
 * Binds a button or label: its text, visibility, enabled state and click action.
 */
public class ButtonView extends TextBinding implements app.buttons.ButtonHost, app.list.BaseListener {
    /** Its label and its button, as the binders of a button's state read them: both are this binding. */
    public final app.ui.label.LabelView label = new app.ui.label.LabelView(this);
    public final ButtonView button = this;

    public ButtonView(Activity activity, int id) {
        super(activity, id);
    }

    public ButtonView(Activity activity, int id, int defaults) {
        super(activity, id);
    }

    public ButtonView(View parent, int id) {
        super(parent, id);
    }

    public ButtonView(View parent, int id, int defaults) {
        super(parent, id);
    }

    public ButtonView(View view) {
        super(view);
    }

    /** An icon (an app.phone.IconResource) shows before the button's label; any other value is its label. */
    @Override
    public void setValue(Object value) {
        if (value instanceof app.phone.IconResource) {
            ((android.widget.TextView) view).setCompoundDrawablesRelativeWithIntrinsicBounds(((app.phone.IconResource) value).getResId(), 0, 0, 0);
        } else {
            super.setValue(value);
        }
    }

    /** Shows the button's label. */
    public void bindText(String text) {
        showText(text);
    }

    /** Shows a hint message on the button; null clears it. */
    public void setMessage(String message) {
        showText(message);
    }
}
