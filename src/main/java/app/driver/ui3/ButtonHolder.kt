/*
 * Binds the main screen's menu button as a toggle that shows its checked state through the
 * button's activated flag; once setSelectionListener stores the callback, taps reach this holder
 * through ActionConsumer(this, 10).
 */
package app.driver.ui3

import android.view.View
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverMainActivity
import app.driver.actions.ActionConsumer
import ui.binding.ToggleBinding
import ui.click.SafeClickListener
import java.util.function.Consumer

class ButtonHolder(val activity: DriverMainActivity) : ToggleBinding(activity, R.id.menuButton) {

    override fun setSelectionListener(callback: Consumer<*>) {
        this.callback = callback
        activity.findViewById<View>(R.id.menuButton).setOnClickListener(SafeClickListener(ActionConsumer(this, 10)))
    }

    override fun refresh() {
        view.isActivated = checked
    }
}
