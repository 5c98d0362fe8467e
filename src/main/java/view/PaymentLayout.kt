package view

import app.ui.fields.ButtonField
import app.ui.fields.ChoiceField
import app.payment.PaymentView
import screen.BaseState
import state.StateView
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverPaymentActivity
import ui.binding.ButtonView
import ui.binding.TextBinding
import statebinding.StateHolder

/**
 * The order payment screen's views: its title, the buttons that confirm, pay by cash, terminal or
 * wallet, go back, report an issue or give change, the extra cost label and the cost details list;
 * and the view they are shown in, once one is bound.
 */
class PaymentLayout(holder: StateHolder) : BaseState<PaymentView>(holder) {
    @JvmField val title = StateView(this) { (it as DriverPaymentActivity).titleText.value }
    @JvmField val primaryButton = ButtonField(this) { (it as DriverPaymentActivity).actionButton.value }
    @JvmField val cashButton = ButtonField(this) { ButtonView(it as DriverPaymentActivity, R.id.payment_cash) }
    @JvmField val terminalButton = ButtonField(this, null)
    @JvmField val walletButton = ButtonField(this, null)
    @JvmField val backButton = ButtonField(this, null)
    @JvmField val reportButton = ButtonField(this) { (it as DriverPaymentActivity).reportIssueButton.value }
    @JvmField val extraCostLabel = StateView(this) { (it as DriverPaymentActivity).extraAmountRow.value }
    @JvmField val changeButton = ButtonField(this, null)
    @JvmField val detailsList = ChoiceField(this, null)
    /** The amount the screen shows (the fare, or what is left to pay), the stage's title and the progress. */
    @JvmField val amount = StateView(this) { TextBinding(it as DriverPaymentActivity, R.id.payment_amount) }
    @JvmField val stage = StateView(this) { TextBinding(it as DriverPaymentActivity, R.id.payment_header) }
    @JvmField val progressBar = StateView(this) { (it as DriverPaymentActivity).progressView.value }
}
