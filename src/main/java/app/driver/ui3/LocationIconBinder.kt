/*
 * Binds an image view so that it shows a route point icon chosen from a location kind string.
 */
package app.driver.ui3

import android.view.View
import android.widget.ImageView
import com.lanviren.taxi.driver.R
import ui.binding.ActivityBinding

/**
 * The id is passed to ActivityBinding, and the view it resolves must be an ImageView because
 * setValue casts it.
 */
class LocationIconBinder(view: View, id: Int) : ActivityBinding(view, id) {

    override fun setValue(value: Any?) {
        // For example, REAL_DROPOFF_LOCATION shares the final dropoff icon and
        // NEXT_PICKUP_LOCATION shares the pickup icon. A null value, any non-String value or any
        // unknown string also falls back to the pickup icon.
        val resourceId = when (value) {
            "PICKUP_LOCATION" -> R.drawable.ic_route_point_pickup
            "NEXT_PICKUP_LOCATION" -> R.drawable.ic_route_point_pickup
            "PICKUP_CURRENT_LOCATION" -> R.drawable.ic_route_point_pickup_current
            "FINAL_DROPOFF_LOCATION" -> R.drawable.ic_route_point_final_dropoff
            "FINAL_DROPOFF_CURRENT_LOCATION" -> R.drawable.ic_route_point_final_dropoff_current
            "REAL_DROPOFF_LOCATION" -> R.drawable.ic_route_point_final_dropoff
            "MIDDLE_DROPOFF_LOCATION" -> R.drawable.ic_route_point_middle_dropoff
            "MIDDLE_DROPOFF_CURRENT_LOCATION" -> R.drawable.ic_route_point_middle_dropoff_current
            else -> R.drawable.ic_route_point_pickup
        }

        (view as ImageView).setImageResource(resourceId)
    }

}
