/*
 * Status message A on the on-the-way screen. Its visibility is decided by ToggleUtil instead of by
 * the base binding.
 */
package app.driver.ui3

import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import ui.binding.TextBinding
import app.ui.util.ToggleUtil

class OnTheWayStatusItemA(val activity: DriverOnTheWayActivity) : TextBinding(activity, R.id.status_message_a) {
    /**
     * super is not called. The requested flag, whether the activity is visible to the user, and
     * the ETA read at this moment are all passed to ToggleUtil, which sets the view.
     */
    override fun setVisible(visible: Boolean) {
        val isVisibleToUser = activity.isVisibleToUser
        val eta = DriverOnTheWayActivity.readEta(this.activity)
        ToggleUtil.setVisibility(this.view, visible, isVisibleToUser, eta)
    }
}
