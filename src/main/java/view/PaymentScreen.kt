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
 * (the fare, or what is left to pay), the stage's title, whether it may be confirmed, the cash
 * payment when the ways of paying offered hold it, and the progress; the confirm, cash and report buttons
 * are the payment summary's actions, and the issue picked in the report's dialog is reported; the
 * extra cost line, while it may be set, opens the amount entry; a cash payment asks whether change
 * is handed back.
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
            layout.extraCostLabel.clicks.map { PaymentSummaryEvent(PaymentSummaryAction.SELECT_EXTRA_AMOUNT, null) }, picks)
    }

    override fun handleEvent(event: BaseEvent) {
        val layout = layout as PaymentLayout
        when (event.action) {
            ViewKey.SET_COST_FOR_DISPLAY -> layout.amount.setValue(money.formatWithCurrency(event.payload as payments.Money?))
            ViewKey.SET_TITLE -> layout.stage.setValue(event.payload.toString())
            ViewKey.ALLOW_CONFIRM -> layout.primaryButton.setEnabled(event.payload as Boolean)
            // The driver takes the payment in cash where the ways of paying offered (the tariff's, as the order waits for its payment) hold it.
            ViewKey.SET_PAYMENT_METHODS -> layout.cashButton.setVisible((event.payload as Collection<*>?)?.contains(model.PaymentMethod.CASH) == true)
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
}
