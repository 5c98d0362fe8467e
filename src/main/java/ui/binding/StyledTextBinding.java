package ui.binding;

import android.app.Activity;
import android.view.View;

import style.TextStyle;

/**
 * Binds a text view whose look follows a text style; the value is the style.
 */
public abstract class StyledTextBinding extends BaseBinding {
    public StyledTextBinding(Activity activity, int id) {
        super(activity, id);
    }

    public StyledTextBinding(View parent, int id) {
        super(parent, id);
    }

    public abstract void setStyle(TextStyle style);

    @Override
    public void setValue(Object value) {
        setStyle((TextStyle) value);
    }
}
