package app.driver.actions

import android.app.Activity
import app.driver.ui2.SupplierPair
import ui.binding.TextBinding

/**
 * Binds the text about the driver's subscription; a list of rows (a plan's, each its label and
 * value, as the row binder shows them) shows one line each.
 */
class SubscriptionInfo(activity: Activity, id: Int) : TextBinding(activity, id) {
    override fun setValue(value: Any?) {
        setText(if (value is List<*>) value.joinToString("\n") { (it as SupplierPair).first.get().toString() + "  " + it.second.get() } else value as String?)
    }
}
