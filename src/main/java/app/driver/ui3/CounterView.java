package app.driver.ui3;

import android.app.Activity;

import ui.binding.TextBinding;

/** The on-the-way screen's counter text. */
public final class CounterView extends TextBinding {
    public CounterView(Activity activity, int id) {
        super(activity, id);
    }
}
