/*
 * Each instance lazily builds one binding of the recent-order screen for the index it was built
 * with. invoke maps the indices onto the order's text and button views and creates a new wrapper
 * on every call.
 */
package driverui

import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverRecentOrderActivity
import ui.binding.ButtonView
import ui.binding.TextBinding

/**
 * Builds the recent-order screen's bindings by index: texts of the order, and 7, 9 and 10 its
 * receipt, share and report buttons. Any index past 14 gives the tip.
 */
class RecentOrderProviders(val activity: DriverRecentOrderActivity, val index: Int) : () -> Any {
    /**
     * The else branch also catches negative indices, so every Int yields a tip TextBinding rather
     * than an exception.
     */
    override fun invoke(): Any = when (index) {
        0 -> TextBinding(activity, R.id.recent_order_title)
        1 -> TextBinding(activity, R.id.recent_order_pickup)
        2 -> TextBinding(activity, R.id.recent_order_dropoff)
        3 -> TextBinding(activity, R.id.recent_order_driver)
        4 -> TextBinding(activity, R.id.recent_order_car)
        5 -> TextBinding(activity, R.id.recent_order_rating)
        6 -> TextBinding(activity, R.id.recent_order_payment)
        7 -> ButtonView(activity, R.id.recent_order_receipt)
        8 -> TextBinding(activity, R.id.recent_order_note)
        9 -> ButtonView(activity, R.id.recent_order_share)
        10 -> ButtonView(activity, R.id.recent_order_report)
        11 -> TextBinding(activity, R.id.recent_order_date)
        12 -> TextBinding(activity, R.id.recent_order_distance)
        13 -> TextBinding(activity, R.id.recent_order_fare)
        else -> TextBinding(activity, R.id.recent_order_tip)
    }
}
