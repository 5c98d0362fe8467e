package orderviews

import app.config.Config
import app.core.AppContext
import app.model2.OrderStatus
import app.presenter.BasePresenter
import app.ui.event.OrderDetailsAction
import app.ui.event.OrderDetailsEvent
import app.wiring2.AppComponent
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverAssignedPreorderActivity
import commands.OrderDetailsCommand
import common.BaseEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import state.StateView
import ui.binding.TextBinding

/**
 * The assigned preorder's screen (a scheduled job the driver took, opened from the scheduled jobs
 * on DriverAssignedPreorderActivity): it shows the preorder as the driver's order carries it, when
 * it is due, its pickup, drop-off and price; Take (START_ORDER) starts it, the trip to its pickup as
 * the server moves it on, and closes; Later (EXIT) leaves it booked.
 */
class AssignedPreorderPresenter(context: AppContext, @JvmField val job: app.jobs.Order) : BasePresenter(context) {
    /** The driver's order of the job, in the order stream's repository. */
    val order: orders.Pager?
        get() = ((session().driverState.get() as app.presenter.DriverComponents).orderStream as streams.OrderStream).repository.cache.find(job.id) as orders.Pager?

    override fun inject(component: AppComponent) {
    }

    override fun createView(config: Config): app.dispatch8.Dispatcher = Screen(config)

    override fun onAttach() {
        super.onAttach()
        postCommandWithData(OrderDetailsCommand.SHOW_ORDER_DATA, order)
    }

    override fun handleEvent(event: BaseEvent) {
        when (event.action) {
            OrderDetailsAction.START_ORDER -> {
                val id = job.id
                disposables.c(session().changeOrderStatus(id, app.nodes.StatusTarget(OrderStatus.STARTED, app.model2.OrderStatusRequest(id, OrderStatus.STARTED)),
                    app.ui.screen.OrderAction.NOTIFY_ORDER_STATUS_UPDATE_FAILED).subscribe({ close() }, { error -> logger.warn("The preorder was not started: $error") }))
            }
            else -> close()
        }
    }

    /** The screen's views: the due time, pickup, drop-off and price, and its buttons (the activity's noneHolder Take, inServiceHolder Later). */
    class Screen(config: Config) : app.base.BaseController(config, 0) {
        class State {
            @JvmField val time = StateView(this) { TextBinding(it as DriverAssignedPreorderActivity, R.id.assigned_preorder_time) }
            @JvmField val pickup = StateView(this) { TextBinding(it as DriverAssignedPreorderActivity, R.id.assigned_preorder_pickup) }
            @JvmField val dropoff = StateView(this) { TextBinding(it as DriverAssignedPreorderActivity, R.id.assigned_preorder_dropoff) }
            @JvmField val price = StateView(this) { TextBinding(it as DriverAssignedPreorderActivity, R.id.assigned_preorder_price) }
            @JvmField val take = StateView(this) { (it as DriverAssignedPreorderActivity).noneHolder.value }
            @JvmField val later = StateView(this) { (it as DriverAssignedPreorderActivity).inServiceHolder.value }
        }

        private val money = app.money.CurrencyFormatHelper(app.money.NumberFormatter.INSTANCE)

        override fun createState(): Any = State()

        override fun createEventStream(): ObservableSource<*> {
            val state = state() as State
            return Observable.merge(state.take.clicks.map { OrderDetailsEvent(OrderDetailsAction.START_ORDER, null) },
                state.later.clicks.map { OrderDetailsEvent(OrderDetailsAction.EXIT, null) })
        }

        override fun handleEvent(event: BaseEvent) {
            if (event.action == OrderDetailsCommand.SHOW_ORDER_DATA) {
                val state = state() as State
                val trip = (event.payload as orders.Pager?)?.trip
                state.time.setValue(trip?.scheduledAt?.let { java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT).format(java.util.Date(it)) })
                state.pickup.setValue(trip?.pickup)
                state.dropoff.setValue(trip?.dropoff)
                state.price.setValue(money.formatWithCurrency((event.payload as orders.Pager?)?.cost))
            }
        }
    }
}
