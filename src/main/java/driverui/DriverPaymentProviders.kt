package driverui

import app.driver.ui3.SwitchBinding
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverPaymentActivity
import ui.binding.ButtonView
import ui.binding.ServiceSettings
import ui.binding.TextBinding
import ui.binding.TimeInfo

/**
 * Builds the payment screen's bindings by index: 0 title, 1 save-card switch, 2 pay button,
 * 3 error, 4 progress, 5 footer, 6 header, 7 amount, 8 card, then the card number, expiry, CVV and
 * (any index past 11) holder fields.
 */
class DriverPaymentProviders(val activity: DriverPaymentActivity, val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> TextBinding(activity, R.id.payment_title)
        1 -> SwitchBinding(activity, R.id.payment_save_card)
        2 -> ButtonView(activity, R.id.payment_pay)
        3 -> TextBinding(activity, R.id.payment_error)
        4 -> ui.binding.ProgressView(activity, R.id.payment_progress)
        5 -> TextBinding(activity, R.id.payment_footer)
        6 -> TextBinding(activity, R.id.payment_header)
        7 -> TextBinding(activity, R.id.payment_amount)
        8 -> ServiceSettings(activity, R.id.payment_card)
        9 -> TimeInfo(activity, R.id.payment_card_number)
        10 -> TimeInfo(activity, R.id.payment_expiry)
        11 -> TimeInfo(activity, R.id.payment_cvv)
        else -> TimeInfo(activity, R.id.payment_holder)
    }
}
