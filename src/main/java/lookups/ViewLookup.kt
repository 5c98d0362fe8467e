package lookups

import android.app.Activity
import com.lanviren.taxi.driver.R

/**
 * Finds one view of the location-services screen on the activity it is shown in, by index.
 */
class ViewLookup(@JvmField val index: Int) : (Any) -> Any? {
    override fun invoke(host: Any): Any? {
        val activity = host as Activity
        return when (index) {
            21 -> activity.findViewById(R.id.location_progress)
            22 -> activity.findViewById(R.id.location_status)
            23 -> activity.findViewById(R.id.location_help)
            24, 25 -> activity.findViewById(R.id.location_enable)
            else -> activity.findViewById(R.id.location_exit)
        }
    }
}
