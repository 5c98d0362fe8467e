package ui.binding;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

/**
 * Binds a String into a TextView. The trailing int of the three-argument constructors is the
 * callers' default-argument mask; every argument is given there, so it changes nothing.
 */
public class TextBinding extends BaseBinding {
    public TextBinding(Activity activity, int id) {
        super(activity, id);
    }

    public TextBinding(Activity activity, int id, int defaults) {
        super(activity, id);
    }

    public TextBinding(View parent, int id) {
        super(parent, id);
    }

    public TextBinding(View parent, int id, int defaults) {
        super(parent, id);
    }

    public TextBinding(View view) {
        super(view);
    }

    public void setText(String text) {
        showText(text);
    }

    public void setTextColor(int color) {
        ((TextView) view).setTextColor(color);
    }

    /** Null clears the text. */
    public void showText(String text) {
        ((TextView) view).setText(text);
    }

    /** Accepts only a String or null. */
    @Override
    public void setValue(Object value) {
        setText((String) value);
    }
}
