/*
 * Casts each value a bound view receives to a message style and hands it to the subclass's
 * applyStyle. It keeps the bound view as container and a Context taken from the activity or the
 * parent view.
 */
package ui.binding;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.style.MessageStyle;

/**
 * Binds a view whose look follows a message style; the value is the style.
 */
public abstract class StyledViewBinding extends BaseBinding {
    public final View container;
    public final Context colorSource;

    public StyledViewBinding(Activity activity, int id) {
        super(activity, id);
        this.container = this.view;
        this.colorSource = activity;
    }

    public StyledViewBinding(View parent, int id) {
        super(parent, id);
        this.container = this.view;
        this.colorSource = parent.getContext();
    }

    public abstract void applyStyle(MessageStyle style);

    /**
     * A value that is not a MessageStyle throws ClassCastException, while null reaches applyStyle
     * as is.
     */
    @Override
    public void setValue(Object value) {
        applyStyle((MessageStyle) value);
    }
}
