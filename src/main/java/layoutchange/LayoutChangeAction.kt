package layoutchange

import android.view.View
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity

/**
 * Runs when a view of the on-the-way screen is laid out again, chosen by kind. Kind 3 (the details
 * panel) keeps the map's location button just above the panel's top edge as the panel grows or
 * shrinks.
 */
class LayoutChangeAction(val activity: DriverOnTheWayActivity, val kind: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        val button = activity.mapFragment.locationButton ?: return
        button.translationY = (top - button.bottom).coerceAtMost(0).toFloat()
    }
}
