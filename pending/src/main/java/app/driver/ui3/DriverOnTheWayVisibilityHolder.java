package app.driver.ui3;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import ui.binding.ServiceSettings;

import app.ui.util.ToggleUtil;

public final class DriverOnTheWayVisibilityHolder extends ServiceSettings {
    public final DriverOnTheWayActivity activity;

    public DriverOnTheWayVisibilityHolder(DriverOnTheWayActivity driverOnTheWayActivity) {
        this.activity = driverOnTheWayActivity;
        super(driverOnTheWayActivity, R.id.onTheWayView);
    }

    @Override
    public final void setVisible(boolean visible) {
        DriverOnTheWayActivity driverOnTheWayActivity = this.activity;
        boolean visibleToUser = driverOnTheWayActivity.isVisibleToUser;
        int readEta = DriverOnTheWayActivity.readEta(driverOnTheWayActivity);
        ToggleUtil.applyVisibility(this.view, visible, visibleToUser, readEta);
    }
}
