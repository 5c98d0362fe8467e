/*
 * Status message C on the on-the-way screen. Its visibility is decided by ToggleUtil instead of by
 * the base binding.
 */
package app.driver.ui3

import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import ui.binding.TextBinding
import app.ui.util.ToggleUtil

class OnTheWayStatusItemC(val activity: DriverOnTheWayActivity) : TextBinding(activity, R.id.status_message_c) {
    /**
     * super is not called. The ETA is read fresh from the activity on each call, so the result
     * depends on when the call is made.
     */
    override fun setVisible(visible: Boolean) {
        val isVisibleToUser = activity.isVisibleToUser
        val eta = DriverOnTheWayActivity.readEta(this.activity)
        ToggleUtil.setVisibility(this.view, visible, isVisibleToUser, eta)
    }
}
