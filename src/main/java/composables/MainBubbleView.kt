package composables

import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverScreenOverlayActivity
import state.StateView
import ui.binding.ServiceSettings
import ui.binding.TextBinding

/**
 * The bubble screen's content, composed into its overlay view: the screen's title and text (its
 * states bubbleEnabledState and bubbleVisibleState) and a switch labelled with the third
 * (bubblePositionState) that shows whether the bubble is on (bubbleController's checked state) and
 * hands each flip the driver makes to bubbleController.
 */
fun MainBubbleView(activity: DriverScreenOverlayActivity) {
    val container = activity.findViewById<ComposeView>(R.id.overlay_view)
    val column = LinearLayout(activity)
    column.orientation = LinearLayout.VERTICAL
    val title = TextView(activity)
    val text = TextView(activity)
    val toggle = Switch(activity)
    column.addView(title)
    column.addView(text)
    column.addView(toggle)
    container.removeAllViews()
    container.addView(column)
    show(activity.bubbleEnabledState, TextBinding(title))
    show(activity.bubbleVisibleState, TextBinding(text))
    show(activity.bubblePositionState, TextBinding(toggle))
    val controller = activity.bubbleController
    show(controller, ServiceSettings(toggle))
    show(controller.checked, object : ServiceSettings(toggle) {
        override fun setValue(value: Any?) {
            toggle.isChecked = value == true
        }
    })
    toggle.setOnCheckedChangeListener { _, checked ->
        if (checked != (controller.checked.value == true)) controller.onSwitched(checked)
    }
}

/** Shows the state in the view and sends it the state's later changes. */
private fun show(state: StateView, view: ServiceSettings) {
    state.view = view
    if (state.value != null) state.setValue(state.value)
    state.setVisible(state.visible)
}
