/*
 * Placeholder binding for the scheduled jobs screen that also shows or hides the activity's jobs
 * filter view.
 */
package app.driver.ui3

import com.lanviren.taxi.driver.R
import android.view.View
import com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
import ui.binding.ButtonView

class PlaceHolderItem(val activity: DriverScheduledJobsActivity) : ButtonView(activity, R.id.place_holder) {
    /**
     * 0 and 8 are View.VISIBLE and View.GONE, so the filter view is shown exactly while the
     * placeholder is shown.
     */
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        (this.activity.jobsFilterView.value as View).visibility = if (visible) 0 else 8
    }
}
