package app.driver.ui3

import android.view.View
import app.ui.util.ToggleUtil
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import ui.binding.ProgressView

/**
 * The driver's avatar on the on-the-way screen: the image it is given is shown in view. Like the
 * screen's other panels, it shows only while the screen is visible to the user and an ETA is known.
 */
class DriverAvatarView(val activity: DriverOnTheWayActivity, view: View) : ProgressView(view) {
    override fun setVisible(visible: Boolean) {
        ToggleUtil.setVisibility(this.view, visible, activity.isVisibleToUser, DriverOnTheWayActivity.readEta(activity))
    }
}
