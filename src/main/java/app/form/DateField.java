package app.form;

import android.view.View;

import ui.binding.TextBinding;

/**
 * The date field of a settings item: the date (or the select label) it shows, and what a tap on it
 * does.
 */
public class DateField extends TextBinding {
    public DateField(View parent, int id) {
        super(parent, id);
    }

    public void setOnClick(Runnable action) {
        setAction(action);
    }
}
