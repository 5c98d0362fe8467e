/*
 * Visibility binding for the on-the-way view. setVisible combines the requested flag with two
 * values read from the activity and hands all of them to ToggleUtil.setVisibility. The first
 * constructor binds the view found by id on the activity.
 */
package app.driver.ui3;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import ui.binding.ServiceSettings;

import app.ui.util.ToggleUtil;

public final class DriverOnTheWayVisibilityHolder extends ServiceSettings {
    public final DriverOnTheWayActivity activity;

    public DriverOnTheWayVisibilityHolder(DriverOnTheWayActivity driverOnTheWayActivity) {
        super(driverOnTheWayActivity, R.id.onTheWayView);
        this.activity = driverOnTheWayActivity;
    }

    /** Gates the visibility of the given view instead. */
    public DriverOnTheWayVisibilityHolder(DriverOnTheWayActivity activity, android.view.View view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public final void setVisible(boolean visible) {
        // isVisibleToUser and readEta are read on every call, not at construction, so each call
        // passes the activity's current state.
        DriverOnTheWayActivity driverOnTheWayActivity = this.activity;
        boolean visibleToUser = driverOnTheWayActivity.isVisibleToUser;
        int readEta = DriverOnTheWayActivity.readEta(driverOnTheWayActivity);
        ToggleUtil.setVisibility(this.view, visible, visibleToUser, readEta);
    }
}
