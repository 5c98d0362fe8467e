package screens

import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverSubscriptionDetailsActivity
import app.driver.actions.SubscriptionInfo
import ui.binding.ButtonView
import ui.binding.ServiceSettings

/**
 * Builds the subscription-details screen's bindings by index, in the order and kinds its state
 * reads them: 0 plan button, 1 price panel, 2 date, 3 status, 4 renew info, 5 cancel panel,
 * 6 history, 7 invoice; any other index the support info.
 */
class SubscriptionDetailsViewFactory(val activity: DriverSubscriptionDetailsActivity, val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> ButtonView(activity, R.id.subscription_plan)
        1 -> ServiceSettings(activity, R.id.subscription_price)
        2 -> ButtonView(activity, R.id.subscription_date)
        3 -> ButtonView(activity, R.id.subscription_status)
        4 -> SubscriptionInfo(activity, R.id.subscription_renew)
        5 -> ServiceSettings(activity, R.id.subscription_cancel)
        6 -> ButtonView(activity, R.id.subscription_history)
        7 -> ButtonView(activity, R.id.subscription_invoice)
        else -> SubscriptionInfo(activity, R.id.subscription_support)
    }
}
