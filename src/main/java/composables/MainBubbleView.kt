package composables

import android.view.View
import android.widget.Switch
import androidx.compose.ui.platform.ComposeView
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverScreenOverlayActivity

/**
 * The bubble screen's content, composed into its overlay view: a switch that shows whether the
 * bubble is enabled (bubbleEnabledState) and hands each flip the driver makes to that state's
 * changes. It is shown while bubbleVisibleState is visible.
 */
fun MainBubbleView(activity: DriverScreenOverlayActivity) {
    val container = activity.findViewById<ComposeView>(R.id.overlay_view)
    val toggle = Switch(activity)
    container.removeAllViews()
    container.addView(toggle)
    toggle.isChecked = activity.bubbleEnabledState.value == true
    toggle.visibility = if (activity.bubbleVisibleState.visible) View.VISIBLE else View.GONE
    toggle.setOnCheckedChangeListener { _, checked -> activity.bubbleEnabledState.changes.onNext(checked) }
}
