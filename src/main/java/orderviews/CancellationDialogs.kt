package orderviews

import app.commands.OrderCancellationEvent
import app.model2.ChannelItem
import app.resources.StringResources
import com.lanviren.taxi.driver.R
import commands.OrderDetailsCommand
import common.BaseEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.function.Supplier

/**
 * The dialogs of an order's cancellation over its screen (the assigned preorder's, the order's
 * details): the warning of many cancellations, the reasons, the driver's own words, the fee, a
 * cost that does not match and the error. Each answer is the screen's own event: the one [answered]
 * gives for the action's name where the screen has its own, else the one [event] makes from the
 * action's name (the screens' actions share their names) and its value; the answers come out of
 * [answers].
 */
class CancellationDialogs(
    private val dialogs: app.ui.fields.DialogHost,
    private val answered: Map<String, Supplier<*>> = emptyMap(),
    private val event: (String, Any?) -> Any
) {
    private val money = app.money.CurrencyFormatHelper(app.money.NumberFormatter.INSTANCE)

    /** The driver's own reason, typed in its dialog. */
    private val customReasons = PublishSubject.create<Any>()

    @JvmField val answers: Observable<Any> = Observable.merge(dialogs.results, customReasons)

    /** Shows the dialog the presenter's command asks for, if it is a step of the cancellation. */
    fun show(command: BaseEvent, strings: StringResources) {
        when (command.action) {
            OrderCancellationEvent.NOTIFY_MANY_CANCELLATIONS -> show(strings.warningTitle(), strings.blockedForCancellations()) {
                it.addOption(answer("CANCEL_ORDER_FROM_WARNING"), strings.okText())
                it.setDismiss(answer("DECIDED_NOT_TO_CANCEL_ORDER"), strings.cancelText())
            }
            OrderCancellationEvent.NOTIFY_CANCELLATION_REASON_CHOICE -> show(strings.cancelText(), null) { query ->
                for (reason in command.payload as List<*>) {
                    query.addOption(answer("CANCEL_ORDER_WITH_REASON", reason), app.labels.ChannelLabels.labelOf(reason as ChannelItem, null, strings))
                }
                query.setDismiss(answer("DECIDED_NOT_TO_CANCEL_ORDER"), null)
            }
            OrderDetailsCommand.CONFIRM_CANCELLATION_FEE -> show(strings.feeLabel(), money.formatWithCurrency(command.payload as payments.Money)) {
                it.addOption(answer("CANCEL_ORDER_CONFIRM_FEE", command.payload), strings.okText())
                it.setDismiss(answer("DECIDED_NOT_TO_CANCEL_ORDER"), strings.cancelText())
            }
            OrderDetailsCommand.SHOW_COST_MISMATCH -> show(strings.warningTitle(), strings.feeLabel()) { it.addOption(answer("EXIT"), strings.okText()) }
            OrderCancellationEvent.NOTIFY_CANCELLATION_ERROR -> show(strings.warningTitle(), null) { it.addOption(answer("EXIT"), strings.okText()) }
            OrderDetailsCommand.REQUEST_CUSTOM_REASON -> {
                val activity = dialogs.screen ?: return
                val text = android.widget.EditText(activity)
                text.id = R.id.text_field_input
                android.app.AlertDialog.Builder(activity).setTitle(strings.customReasonText()).setView(text)
                    .setPositiveButton(strings.okText()) { _, _ -> customReasons.onNext(event("CANCEL_ORDER_WITH_CUSTOM_REASON", text.text.toString())) }
                    .setNegativeButton(strings.cancelText(), null).show()
            }
        }
    }

    /** The screen's event for the action and its value, made when the dialog's button is chosen. */
    private fun answer(action: String, value: Any? = null): Supplier<*> = answered[action] ?: Supplier { event(action, value) }

    /** Puts a dialog up over the screen: its title, message and buttons as the builder adds them. */
    private fun show(title: String?, message: String?, options: (app.core.QueryBuilder) -> Unit) {
        val query = app.core.QueryBuilder(3)
        query.title = title
        query.message = message
        options(query)
        dialogs.show(query.build())
    }
}
