package paymentchange

import app.commands.AmountEvent
import app.config.Config
import app.core.AppContext
import app.payment.PaymentValueExtractor
import app.presenter.BasePresenter
import app.ui.event.AmountPromptAction
import app.ui.event.AmountPromptEvent
import app.wiring2.AppComponent
import common.BaseEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import payments.Money
import state.StateView

/**
 * The change handed back to the rider of a cash payment (the payment screen's change dialog, its
 * kind 3, on DriverPaymentChangeActivity): the driver types what the rider handed over, the screen
 * shows the change, what is over the order's total, and Give change closes it with that change as
 * its answer (the order is then paid in cash); Cancel closes it with none.
 */
class PaymentChangePresenter(context: AppContext, @JvmField val orderState: state.OrderState) : BasePresenter(context) {
    @JvmField var change: Money? = null

    override fun inject(component: AppComponent) {
    }

    override fun createView(config: Config): app.dispatch8.Dispatcher = Screen(config)

    override fun onAttach() {
        super.onAttach()
        show(null)
    }

    override fun handleEvent(event: BaseEvent) {
        when (event.action) {
            AmountPromptAction.CHANGE_AMOUNT -> show(app.money.AmountFormatter(23).apply(event.payload) as Long?)
            AmountPromptAction.CONFIRM -> {
                result = change
                close(true)
            }
            else -> close()
        }
    }

    private fun show(handedOver: Long?) {
        val total = orderState.order().totals?.totalCost
        change = Money(Math.max(0L, (handedOver ?: 0L) - (total?.amount ?: 0L)), total?.currency)
        postCommandWithData(AmountEvent.SET_AMOUNT, change)
    }

    /** The change screen's views (PaymentValueExtractor 13-16): Give change, Cancel, the amount handed over, the change. */
    class Screen(config: Config) : app.base.BaseController(config, 0) {
        class State {
            @JvmField val give = StateView(this, PaymentValueExtractor(13))
            @JvmField val cancel = StateView(this, PaymentValueExtractor(14))
            @JvmField val handedOver = StateView(this, PaymentValueExtractor(15))
            @JvmField val change = StateView(this, PaymentValueExtractor(16))
        }

        private val money = app.money.CurrencyFormatHelper(app.money.NumberFormatter.INSTANCE)

        override fun createState(): Any = State()

        override fun createEventStream(): ObservableSource<*> {
            val state = state() as State
            return Observable.merge(state.give.clicks.map { AmountPromptEvent(AmountPromptAction.CONFIRM, null) },
                state.cancel.clicks.map { AmountPromptEvent(AmountPromptAction.EXIT, null) },
                state.handedOver.changes.map { AmountPromptEvent(AmountPromptAction.CHANGE_AMOUNT, it) })
        }

        override fun handleEvent(event: BaseEvent) {
            if (event.action == AmountEvent.SET_AMOUNT) {
                (state() as State).change.setValue(money.formatWithCurrency(event.payload as Money))
            }
        }
    }
}
