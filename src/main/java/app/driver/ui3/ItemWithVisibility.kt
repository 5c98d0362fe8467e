/*
 * Button binding for the attach orders view that also shows or hides a second target view together
 * with it.
 */
package app.driver.ui3

import android.view.View
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import ui.binding.ButtonView

class ItemWithVisibility(activity: DriverOnTheWayActivity, val target: View) : ButtonView(activity, R.id.attach_orders_to_ride) {
    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // Visible maps to VISIBLE and hidden maps to GONE, so the target takes up no layout space
        // while the button is hidden.
        this.target.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
