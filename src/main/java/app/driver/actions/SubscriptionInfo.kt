package app.driver.actions

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import app.driver.ui2.SupplierPair
import app.driver.views.LabelsViewHolder
import commonutil.KeyValueEntry
import ui.binding.TextBinding

/**
 * Binds the text about the driver's subscription; a list of rows (a plan's, each its label and
 * value, as the row binder shows them) shows one line each. Over a group of rows (the top-up
 * methods), a list shows a row per item, its texts bound by the [rowBinder], and a tap on a row
 * picks it: its position and item, as an entry, go to the listener.
 */
class SubscriptionInfo(activity: Activity, id: Int) : TextBinding(activity, id), ui.contract.DriverVehicle {
    /** Binds the texts of each row of a group; set by the list's state. */
    @JvmField
    var rowBinder: app.ui.bind.Binder? = null

    private var picks: java.util.function.Consumer<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    override fun setListener(listener: java.util.function.Consumer<*>?) {
        picks = listener as java.util.function.Consumer<Any?>?
    }

    override fun setValue(value: Any?) {
        val group = view as? ViewGroup
        if (group != null) {
            group.removeAllViews()
            (value as? List<*>)?.forEachIndexed { position, item ->
                val entry = KeyValueEntry(position, item)
                val row = TextView(group.context)
                rowBinder?.bindStrings(entry, LabelsViewHolder(app.ui.binding.TextBinding(row), null))
                row.setOnClickListener { picks?.accept(entry) }
                group.addView(row)
            }
            return
        }
        setText(if (value is List<*>) value.joinToString("\n") { (it as SupplierPair).first.get().toString() + "  " + it.second.get() } else value as String?)
    }
}
