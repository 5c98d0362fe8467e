package driverui

import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverRecentJobsActivity
import ui.binding.ButtonView
import ui.binding.ServiceSettings
import ui.binding.TextBinding

/**
 * Builds the recent-jobs screen's bindings by index: 0 title, 1 filter, 2 list, any other the
 * empty-list notice.
 */
class RecentJobsProviders(val activity: DriverRecentJobsActivity, val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> TextBinding(activity, R.id.recent_jobs_title)
        1 -> ButtonView(activity, R.id.recent_jobs_filter)
        2 -> ServiceSettings(activity, R.id.recent_jobs_list)
        else -> TextBinding(activity, R.id.recent_jobs_empty)
    }
}
