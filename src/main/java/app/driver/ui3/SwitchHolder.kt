/*
 * Binds a SwitchCompat as a toggle and, on each refresh, recolors the activity's left button,
 * pickup address and right button to match the checked state. refresh detaches the change listener
 * while it sets isChecked, so updates made in code do not echo back to the callback. A listener is
 * reattached only after setSelectionListener has run.
 */
package app.driver.ui3

import androidx.appcompat.widget.SwitchCompat
import theme.BrowserHost
import com.lanviren.taxi.driver.view.DriverMainActivity
import ui.binding.ToggleBinding
import java.util.function.Consumer

class SwitchHolder(val activity: DriverMainActivity, switchCompat: SwitchCompat) : ToggleBinding(switchCompat) {

    var listener: CheckChangeListener? = null

    init {
        // With state saving off, the switch does not restore its own checked state; it shows the
        // binding's checked value.
        switchCompat.isSaveEnabled = false
    }

    override fun setSelectionListener(callback: Consumer<*>) {
        this.callback = callback
        // The listener object is kept so refresh can reattach the same one after setting the
        // switch.
        listener = CheckChangeListener(this, callback)
        (view as SwitchCompat).setOnCheckedChangeListener(listener)
    }

    /** A change of the switch (tapped, or set by the side buttons) goes to the listener its binding gives. */
    override fun setChangeListener(listener: Consumer<*>) = setSelectionListener(listener)

    /** The switch turns itself on a tap: the tap only runs the action. */
    override fun setAction(action: Runnable?) {
        view.setOnClickListener { action?.run() }
    }

    override fun refresh() {
        val switchView = view as SwitchCompat
        switchView.setOnCheckedChangeListener(null)
        switchView.isChecked = checked
        switchView.setOnCheckedChangeListener(listener)
        val context = switchView.context
        val factory = BrowserHost
        val colors = if (checked) factory.from(context).accentPalette else factory.from(context).basePalette
        // Checked gives accent shade 2 behind the left button and the accent text color; unchecked
        // gives base shade 1 and base shade 9 for text.
        val right = if (checked) 2 else 1
        val backgroundColor = colors.shade(right)
        val storage = factory.from(context)
        val textColor = if (checked) storage.accentTextColor() else storage.basePalette.shade(9)
        val viewGroup: DriverMainActivity = activity
        viewGroup.leftButton.setBackgroundColor(backgroundColor)
        viewGroup.pickupAddress.setTextColor(textColor)
        viewGroup.rightButton.setTextColor(textColor)
    }
}
