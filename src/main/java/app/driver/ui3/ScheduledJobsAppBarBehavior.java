/*
 * Extends a class from the Material app-bar package and only stores the scheduled-jobs activity,
 * adding no overrides.
 */
package app.driver.ui3;

import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity;

public final class ScheduledJobsAppBarBehavior extends com.google.android.material.appbar.f_2 {

    public final DriverScheduledJobsActivity activity;

    public ScheduledJobsAppBarBehavior(DriverScheduledJobsActivity driverScheduledJobsActivity) {
        this.activity = driverScheduledJobsActivity;
    }
}
