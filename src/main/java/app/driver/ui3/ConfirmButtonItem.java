/*
 * Binds the on-the-way screen's confirm button, looked up by its id in the given activity, and
 * sends each visibility change through the state of that screen.
 */
package app.driver.ui3;

import app.ui.util.ToggleUtil;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import ui.binding.ServiceSettings;

public final class ConfirmButtonItem extends ServiceSettings {
    public final DriverOnTheWayActivity activity;

    public ConfirmButtonItem(DriverOnTheWayActivity activity) {
        super(activity, R.id.confirm_button_item);
        this.activity = activity;
    }

    @Override
    public final void setVisible(boolean visible) {
        // The requested visibility is not applied directly: it goes to ToggleUtil together with
        // the activity's isVisibleToUser flag and its ETA, both read fresh on each call.
        DriverOnTheWayActivity driverOnTheWayActivity = this.activity;
        boolean z = driverOnTheWayActivity.isVisibleToUser;
        int eta = DriverOnTheWayActivity.readEta(driverOnTheWayActivity);
        ToggleUtil.setVisibility(view, visible, z, eta);
    }
}
