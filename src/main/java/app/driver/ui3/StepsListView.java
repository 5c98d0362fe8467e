package app.driver.ui3;

import android.app.Activity;

import ui.binding.BaseBinding;

/** The on-the-way screen's list of route steps. */
public final class StepsListView extends BaseBinding {
    public StepsListView(Activity activity, int id) {
        super(activity, id);
    }
}
