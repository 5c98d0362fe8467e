package app.driver.ui3

import android.view.View
import app.ui.util.ToggleUtil
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import ui.binding.TextBinding

/**
 * The order's fare on the on-the-way screen, bound as text into view. Like the screen's other
 * panels, it shows only while the screen is visible to the user and an ETA is known.
 */
class OnTheWayFareView(val activity: DriverOnTheWayActivity, view: View) : TextBinding(view) {
    override fun setVisible(visible: Boolean) {
        ToggleUtil.setVisibility(this.view, visible, activity.isVisibleToUser, DriverOnTheWayActivity.readEta(activity))
    }
}
