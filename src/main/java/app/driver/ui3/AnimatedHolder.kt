/*
 * Binds the recent-order container as a toggle whose state is shown by playing an open or close
 * animation, while a separate toggle view takes the taps. Taps do nothing until
 * setSelectionListener has run: it stores the callback and wires the toggle view, through
 * ActionConsumer, back to onBackClicked.
 */
package app.driver.ui3

import android.view.View
import android.view.animation.AnimationUtils
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity
import app.driver.actions.ActionConsumer
import ui.binding.ToggleBinding
import ui.click.SafeClickListener
import java.util.function.Consumer

class AnimatedHolder(activity: DriverRecentOrderActivity, val toggleView: View?) : ToggleBinding(activity, R.id.recentOrderContainer), screens.PaymentPresenter {

    /** A tap on the toggle (ActionConsumer 13): the callback is told to open the details, or close them when open. */
    @Suppress("UNCHECKED_CAST")
    override fun onBackClicked() {
        (callback as Consumer<Any?>?)?.accept(!checked)
    }

    override fun setSelectionListener(callback: Consumer<*>) {
        this.callback = callback
        // toggleView must be non-null here and in setEnabled and setVisible, or the !! throws.
        toggleView!!.setOnClickListener(SafeClickListener(ActionConsumer(this, 13)))
    }

    override fun updateChecked(value: Boolean?) {
        // A null value counts as false, so null while checked plays the unchecked animation; an
        // unchanged value plays nothing.
        if (checked != (value ?: false)) {
            checked = value ?: false
            refresh()
        }
    }

    override fun refresh() {
        val isChecked = checked
        val target = view
        // Only the container is animated, never the toggle view.
        target.startAnimation(AnimationUtils.loadAnimation(target.context, if (isChecked) R.anim.toggle_checked else R.anim.toggle_unchecked))
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        toggleView!!.isEnabled = enabled
    }

    override fun setValue(value: Any?) {
        updateChecked(value as Boolean?)
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        toggleView!!.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
