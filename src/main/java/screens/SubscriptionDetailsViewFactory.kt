package screens

import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverSubscriptionDetailsActivity
import ui.binding.ButtonView
import ui.binding.TextBinding

/**
 * Builds the subscription-details screen's bindings by index: 0 plan, 1 price, 2 date, 3 status,
 * then the renew, cancel, history and invoice buttons; any other index the support button.
 */
class SubscriptionDetailsViewFactory(val activity: DriverSubscriptionDetailsActivity, val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> ButtonView(activity, R.id.subscription_plan)
        1 -> TextBinding(activity, R.id.subscription_price)
        2 -> TextBinding(activity, R.id.subscription_date)
        3 -> TextBinding(activity, R.id.subscription_status)
        4 -> ButtonView(activity, R.id.subscription_renew)
        5 -> ButtonView(activity, R.id.subscription_cancel)
        6 -> ButtonView(activity, R.id.subscription_history)
        7 -> ButtonView(activity, R.id.subscription_invoice)
        else -> ButtonView(activity, R.id.subscription_support)
    }
}
