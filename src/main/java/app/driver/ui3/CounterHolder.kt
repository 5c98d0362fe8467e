package app.driver.ui3

import android.app.Activity
import com.lanviren.taxi.driver.R
import ui.binding.ToggleBinding

/**
 * A toggle of the main screen (the heatmap toggle of its map state): a click flips it, shows the checked state
 * as the view's activated state and tells the change listener.
 */
class CounterHolder(activity: Activity) : ToggleBinding(activity, R.id.main_trip_counter) {
    init {
        view.setOnClickListener { toggle() }
    }
}
