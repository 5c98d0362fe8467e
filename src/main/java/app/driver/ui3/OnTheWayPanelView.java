/*
 * Binds the on-the-way panel, either found by R.id.panel or supplied directly, and routes
 * visibility through ToggleUtil.setVisibility with the activity's visible-to-user flag and eta.
 */
package app.driver.ui3;

import app.ui.util.ToggleUtil;

import com.lanviren.taxi.driver.R;
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity;

import ui.binding.ServiceSettings;

public final class OnTheWayPanelView extends ServiceSettings {
    public final DriverOnTheWayActivity activity;

    public OnTheWayPanelView(DriverOnTheWayActivity activity) {
        super(activity, R.id.panel);
        this.activity = activity;
    }

    /** Gates the visibility of the given view instead. */
    public OnTheWayPanelView(DriverOnTheWayActivity activity, android.view.View view) {
        // No id lookup happens; the view is bound as is, and setVisible behaves as it does for
        // R.id.panel.
        super(view);
        this.activity = activity;
    }

    @Override
    public final void setVisible(boolean visible) {
        DriverOnTheWayActivity driverOnTheWayActivity = this.activity;
        // Read on each call, so a state change after construction is seen.
        boolean z = driverOnTheWayActivity.isVisibleToUser;
        int eta = DriverOnTheWayActivity.readEta(driverOnTheWayActivity);
        ToggleUtil.setVisibility(view, visible, z, eta);
    }
}
