package view

import app.ui.fields.ButtonField
import app.ui.fields.ChoiceField
import app.payment.PaymentValueExtractor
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
 * wallet, go back, report an issue or change the total, the extra cost label, the cost details list
 * and its switch, and the rows of DriverPaymentState (looked up as its
 * PaymentValueExtractor does); and the view they are shown in, once one is bound.
 */
class PaymentLayout(holder: StateHolder) : BaseState<PaymentView>(holder) {
    @JvmField val title = StateView(this) { (it as DriverPaymentActivity).titleText.value }
    @JvmField val primaryButton = ButtonField(this) { (it as DriverPaymentActivity).actionButton.value }
    @JvmField val cashButton = ButtonField(this) { ButtonView(it as DriverPaymentActivity, R.id.payment_cash) }
    @JvmField val terminalButton = ButtonField(this) { ButtonView(it as DriverPaymentActivity, R.id.payment_terminal) }
    @JvmField val walletButton = ButtonField(this) { ButtonView(it as DriverPaymentActivity, R.id.payment_wallet) }
    @JvmField val backButton = ButtonField(this) { ButtonView(it as DriverPaymentActivity, R.id.payment_back) }
    @JvmField val reportButton = ButtonField(this) { (it as DriverPaymentActivity).reportIssueButton.value }
    @JvmField val extraCostLabel = StateView(this) { (it as DriverPaymentActivity).extraAmountRow.value }
    /** The total's editor opens from the total amount field (DriverPaymentState.totalAmountField). */
    @JvmField val changeButton = ButtonField(this, PaymentValueExtractor(4))
    /** The cost's lines (app.payment.IssueItem rows: a caption and its amount). */
    @JvmField val detailsList = ChoiceField(this) { DetailRows(it as DriverPaymentActivity, R.id.payment_details) }
    /** DriverPaymentState's details switch, and its rows: how the rider pays, that they pay the driver, the payment's status, the discount. */
    @JvmField val detailsToggle = createToggle(PaymentValueExtractor(6))
    @JvmField val paymentType = StateView(this, PaymentValueExtractor(2))
    @JvmField val clientShouldPay = StateView(this, PaymentValueExtractor(1))
    @JvmField val paymentStatus = StateView(this, PaymentValueExtractor(0))
    @JvmField val discount = StateView(this, PaymentValueExtractor(5))
    /** The amount the screen shows (the fare, or what is left to pay), the stage's title and the progress. */
    @JvmField val amount = StateView(this) { TextBinding(it as DriverPaymentActivity, R.id.payment_amount) }
    @JvmField val stage = StateView(this) { TextBinding(it as DriverPaymentActivity, R.id.payment_header) }
    @JvmField val progressBar = StateView(this) { (it as DriverPaymentActivity).progressView.value }
}

/** The cost details' view: a line per row (app.payment.IssueItem), its caption, then its amount when it has one. */
class DetailRows(activity: DriverPaymentActivity, id: Int) : TextBinding(activity, id) {
    override fun setValue(value: Any?) = setText((value as List<*>?)?.joinToString("\n") { row ->
        (row as app.payment.IssueItem).reportId + (row.label?.let { "  $it" } ?: "")
    })
}
