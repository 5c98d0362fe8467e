package view

import app.base.BaseController
import app.config.Config
import app.ui.event.PaymentSummaryAction
import app.ui.event.PaymentSummaryEvent
import common.BaseEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import ui.ViewKey

/**
 * The order payment screen's controller: its state is a [PaymentLayout], which the presenter
 * fills with the screen's texts and the buttons it shows. The presenter's commands show the amount
 * (the fare, or what is left to pay), the stage's title, whether it may be confirmed, the cash and
 * terminal payments when the ways of paying offered hold them, the progress, how the rider pays,
 * the latest payment's status, the discount, the cost's lines (short or extended, as the details
 * switch shows) and a refused total's explanation; the confirm, cash, terminal, change-total,
 * report and back buttons and the details switch are the payment summary's actions, and the issue
 * picked in the report's dialog is reported; the extra cost line, while it may be set, opens the
 * amount entry; a cash payment asks whether change is handed back.
 */
class PaymentScreen(config: Config, kind: Int) : BaseController(config, kind) {
    /** The screen's views, built on first use. */
    val layout: Any
        get() = state()

    private val money = app.money.CurrencyFormatHelper(app.money.NumberFormatter.INSTANCE)

    /** The issues picked in the report dialog. */
    private val picks = io.reactivex.rxjava3.subjects.PublishSubject.create<Any>()

    override fun createState(): Any = PaymentLayout(this)

    override fun createEventStream(): ObservableSource<*> {
        val layout = layout as PaymentLayout
        return Observable.mergeArray(layout.primaryButton.clicks.map { PaymentSummaryEvent(PaymentSummaryAction.CONFIRM_TOTAL, null) },
            layout.cashButton.clicks.map { PaymentSummaryEvent(PaymentSummaryAction.CONFIRM_CASH_PAYMENT, null) },
            layout.reportButton.clicks.map { PaymentSummaryEvent(PaymentSummaryAction.REPORT_ISSUE, null) },
            layout.extraCostLabel.clicks.map { PaymentSummaryEvent(PaymentSummaryAction.SELECT_EXTRA_AMOUNT, null) },
            layout.terminalButton.clicks.map { PaymentSummaryEvent(PaymentSummaryAction.CONFIRM_TERMINAL_PAYMENT, null) },
            layout.changeButton.clicks.map { PaymentSummaryEvent(PaymentSummaryAction.SELECT_TOTAL_AMOUNT, null) },
            layout.detailsToggle.changes.map { PaymentSummaryEvent(PaymentSummaryAction.SHOW_EXTENDED_DETAILS, it) },
            layout.backButton.clicks.map { PaymentSummaryEvent(PaymentSummaryAction.EXIT, null) }, picks)
    }

    override fun handleEvent(event: BaseEvent) {
        val layout = layout as PaymentLayout
        when (event.action) {
            ViewKey.SET_COST_FOR_DISPLAY -> layout.amount.setValue(money.formatWithCurrency(event.payload as payments.Money?))
            ViewKey.SET_TITLE -> layout.stage.setValue(event.payload.toString())
            ViewKey.ALLOW_CONFIRM -> layout.primaryButton.setEnabled(event.payload as Boolean)
            // The driver takes the payment in cash where the ways of paying offered (the tariff's, as the order waits for its payment) hold it.
            ViewKey.SET_PAYMENT_METHODS -> {
                layout.cashButton.setVisible((event.payload as Collection<*>?)?.contains(model.PaymentMethod.CASH) == true)
                layout.terminalButton.setVisible((event.payload as Collection<*>?)?.contains(model.PaymentMethod.TERMINAL) == true)
            }
            // The total is changed on its editor while the driver may set it.
            ViewKey.ALLOW_CHANGE_TOTAL_COST -> layout.changeButton.setVisible(event.payload as Boolean)
            ViewKey.SET_PAYMENT_TYPE_INFO -> show(layout.paymentType, (event.payload as ui.PaymentTypeInfo?)?.name)
            ViewKey.SHOW_CLIENT_SHOULD_PAY -> layout.clientShouldPay.setVisible(event.payload as Boolean)
            // The latest payment made for the order (a card's, paid or rejected); none hides the row.
            ViewKey.SET_PAYMENT_STATUS -> show(layout.paymentStatus, ((event.payload as ui.PaymentStatusModel).payment as payments.Payment?)?.let { "${it.method} ${it.paymentStatus}" })
            ViewKey.SET_DISCOUNT -> show(layout.discount, (event.payload as payments.Money?)?.takeIf { (it.amount ?: 0L) > 0L }?.let { resources.context.getString(com.lanviren.taxi.driver.R.string.payment_discount, money.formatWithCurrency(it)) })
            ViewKey.SHOW_TOTAL_AND_DETAILS -> {
                layout.detailsToggle.setVisible(event.payload as Boolean)
                layout.detailsList.setVisible(event.payload as Boolean)
            }
            ViewKey.SHOW_EXTENDED_DETAILS -> layout.detailsToggle.setValue(event.payload as Boolean)
            ViewKey.SET_ORDER_DETAILS -> layout.detailsList.setItems(detailRows(event.payload as ui.OrderDetailsModel))
            // Paid, the screen only informs: nothing is left to confirm or pay.
            ViewKey.SHOW_INFORMATIONAL_STATE -> if (event.payload as Boolean) {
                listOf(layout.primaryButton, layout.cashButton, layout.terminalButton, layout.walletButton, layout.changeButton, layout.extraCostLabel).forEach { it.setVisible(false) }
            }
            ViewKey.SET_DELIVERY_TOTAL_COST -> layout.amount.setValue(event.payload as String)
            ViewKey.SHOW_WRONG_TOTAL_DIALOG -> layout.view?.let { screen ->
                android.app.AlertDialog.Builder(screen as android.app.Activity)
                    .setMessage(com.lanviren.taxi.driver.R.string.payment_wrong_total)
                    .setPositiveButton(texts().okText(), null)
                    .show()
            }
            ViewKey.SHOW_PROGRESS -> layout.progressBar.setVisible(event.payload as Boolean)
            ViewKey.ALLOW_REPORT_ISSUE -> layout.reportButton.setVisible(event.payload as Boolean)
            // The extra cost (a toll, say) is entered while the summary is reviewed; the line shows it once set.
            ViewKey.ALLOW_SET_EXTRA_COST -> layout.extraCostLabel.setVisible(event.payload as Boolean)
            ViewKey.SET_EXTRA_COST -> layout.extraCostLabel.setValue(texts().extraCostText() +
                ((event.payload as ui.ExtraCost).cost?.let { " " + money.formatWithCurrency(it) } ?: ""))
            // The issue is picked in a dialog; the pick is reported.
            ViewKey.REQUEST_SHOW_REPORT -> layout.view?.let { screen ->
                val report = { issue: events.IssueType -> picks.onNext(PaymentSummaryEvent(PaymentSummaryAction.REPORT, issue)) }
                android.app.AlertDialog.Builder(screen as android.app.Activity)
                    .setPositiveButton(events.IssueType.NO_FUNDS.name) { _, _ -> report(events.IssueType.NO_FUNDS) }
                    .setNeutralButton(events.IssueType.WRONG_PRICE.name) { _, _ -> report(events.IssueType.WRONG_PRICE) }
                    .show()
            }
            // Paid in cash, the driver says whether they hand change back (it is then entered).
            ViewKey.REQUEST_GIVE_CHANGE -> layout.view?.let { screen ->
                android.app.AlertDialog.Builder(screen as android.app.Activity)
                    .setPositiveButton(PaymentSummaryAction.PAYMENT_WITH_CHANGE.name) { _, _ -> picks.onNext(PaymentSummaryEvent(PaymentSummaryAction.PAYMENT_WITH_CHANGE, null)) }
                    .setNeutralButton(PaymentSummaryAction.PAYMENT_WITHOUT_CHANGE.name) { _, _ -> picks.onNext(PaymentSummaryEvent(PaymentSummaryAction.PAYMENT_WITHOUT_CHANGE, null)) }
                    .show()
            }
            else -> Unit
        }
    }

    private fun show(row: state.StateView, text: String?) {
        row.setValue(text)
        row.setVisible(text != null)
    }

    /**
     * The cost's lines: with the extended details, the tariff's base and its distance and time parts
     * and the surcharge; then the extra cost and the tax, and a line per payment made before (a
     * prepayment by the rider's card).
     */
    private fun detailRows(details: ui.OrderDetailsModel): List<app.payment.IssueItem> {
        val rows = ArrayList<app.payment.IssueItem>()
        val line = { caption: String, amount: payments.Money? ->
            if (amount?.amount != null) rows.add(app.payment.IssueItem(caption, money.formatWithCurrency(amount)))
        }
        if (details.costBeforeDiscount) {
            line(texts().priceLabel(), details.orderTotalCost)
            line(texts().distanceLabel(), details.extraDetails.distanceCost)
            line(texts().durationLabel(), details.extraDetails.timeCost)
            line(texts().surchargeLabel(), details.surcharge as payments.Money?)
        }
        line(texts().extrasLabel(), details.extraCost)
        line(resources.context.getString(com.lanviren.taxi.driver.R.string.payment_tax), details.tax)
        details.prepayments.forEach { line(resources.context.getString(com.lanviren.taxi.driver.R.string.payment_prepaid, it.method), it.amount) }
        return rows
    }
}
