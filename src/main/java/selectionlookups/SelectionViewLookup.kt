package selectionlookups

import android.app.Activity
import com.lanviren.taxi.driver.R

/**
 * Finds one view of the service-selection screen on the activity it is shown in, by index.
 */
class SelectionViewLookup(@JvmField val index: Int) : (Any) -> Any? {
    override fun invoke(host: Any): Any? {
        val activity = host as Activity
        return when (index) {
            8, 10 -> activity.findViewById(R.id.service_list)
            9, 11 -> activity.findViewById(R.id.service_save)
            else -> activity.findViewById(R.id.service_navigation)
        }
    }
}
