package orderviews

import app.config.Config
import app.core.AppContext
import app.model2.ChannelItem
import app.model2.OrderStatus
import app.presenter.BasePresenter
import app.ui.event.OrderDetailsAction
import app.ui.event.OrderDetailsEvent
import app.wiring2.AppComponent
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.view.DriverAssignedPreorderActivity
import commands.OrderDetailsCommand
import interactor.InteractorAction
import interactor.OrderInteractor
import navigation.NavigatorAction
import navigation.OrderAction
import common.BaseEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import state.StateView
import ui.binding.TextBinding

/**
 * The assigned preorder's screen (a scheduled job the driver took, opened from the scheduled jobs
 * on DriverAssignedPreorderActivity): it shows the preorder as the driver's order carries it, when
 * it is due, its pickup, drop-off and price; Take (START_ORDER) starts it, the trip to its pickup as
 * the server moves it on, and closes; Later (EXIT) leaves it booked; its info (INFO) opens the
 * order's details. Its cancel (LAUNCH_ORDER_CANCELLATION) runs the cancellation flow (interactor,
 * SwitchSupplier 6-9) as the order's details do: the server is asked about the cancellation
 * (OpenRequest: its fee, its reasons, whether the driver's cancellations are many, which is warned
 * of first), then the driver picks a reason (their own words for a custom one) and confirms the fee
 * where there is one; the flow submitted cancels the order (actions.PresenterAction 5) and the
 * screen closes, as it does once the order ends without the driver (its rider cancelled it).
 */
class AssignedPreorderPresenter(context: AppContext, @JvmField val job: app.jobs.Order) : BasePresenter(context) {
    /** The driver's order of the job, in the order stream's repository. */
    val order: orders.Pager?
        get() = ((session().driverState.get() as app.presenter.DriverComponents).orderStream as streams.OrderStream).repository.cache.find(job.id) as orders.Pager?

    /** The order's cancellation flow; this presenter is told its steps (actions.PresenterAction 5). */
    @JvmField
    val interactor = OrderInteractor(context, actions.PresenterAction(this, 5), ej.j_2 { order })

    lateinit var screens: app.screen.factory.ScreenFactory

    override fun inject(component: AppComponent) {
        screens = component.config.screenFactory()
    }

    override fun createView(config: Config): app.dispatch8.Dispatcher = Screen(config)

    override fun onAttach() {
        super.onAttach()
        postCommandWithData(OrderDetailsCommand.SHOW_ORDER_DATA, order)
        // The preorder ended without the driver (its rider cancelled it): nothing is left to take, and its screen closes.
        disposables.c(session().vehicleStream.orderTracker().actionQueue(order)
            .subscribe { if ((it as orders.Pager).status in app.core2.OrderStates.FINAL_STATUSES) close() })
    }

    override fun handleEvent(event: BaseEvent) {
        val id = job.id
        when (event.action) {
            OrderDetailsAction.START_ORDER -> {
                disposables.c(session().changeOrderStatus(id, app.nodes.StatusTarget(OrderStatus.STARTED, app.model2.OrderStatusRequest(id, OrderStatus.STARTED)),
                    app.ui.screen.OrderAction.NOTIFY_ORDER_STATUS_UPDATE_FAILED).subscribe({ close() }, { error -> logger.warn("The preorder was not started: $error") }))
            }
            OrderDetailsAction.INFO -> disposables.c(screens.open(this, OrderAction(screens, order, 7), NavigatorAction(screens, 1)).j())
            OrderDetailsAction.LAUNCH_ORDER_CANCELLATION -> step(6, order)
            OrderDetailsAction.CANCEL_ORDER_FROM_WARNING -> InteractorAction(interactor, 1).run()
            OrderDetailsAction.DECIDED_NOT_TO_CANCEL_ORDER -> {
                // The driver keeps the preorder: the flow ends where it stood.
                interactor.state.driverState = null
                interactor.state.routeState = null
            }
            OrderDetailsAction.CANCEL_ORDER_WITH_REASON -> step(7, event.payload as ChannelItem)
            OrderDetailsAction.CANCEL_ORDER_WITH_CUSTOM_REASON -> step(8, event.payload as String)
            OrderDetailsAction.CANCEL_ORDER_CONFIRM_FEE -> step(9, event.payload)
            else -> close()
        }
    }

    /** Runs a step of the cancellation flow (SwitchSupplier's kind) with its value. */
    private fun step(kind: Int, value: Any?) {
        disposables.c(y3.m_2.A(kj.g_2(tasks.InteractorTask(kind, interactor, value), 0)).j())
    }

    /**
     * The screen's views: the due time, pickup, drop-off and price, its buttons (the activity's
     * noneHolder Take, inServiceHolder Later, statusHolder its info and waitingForCallHolder its
     * cancel) and the cancellation's dialogs.
     */
    class Screen(config: Config) : app.base.BaseController(config, 0) {
        class State {
            @JvmField val time = StateView(this) { TextBinding(it as DriverAssignedPreorderActivity, R.id.assigned_preorder_time) }
            @JvmField val pickup = StateView(this) { TextBinding(it as DriverAssignedPreorderActivity, R.id.assigned_preorder_pickup) }
            @JvmField val dropoff = StateView(this) { TextBinding(it as DriverAssignedPreorderActivity, R.id.assigned_preorder_dropoff) }
            @JvmField val price = StateView(this) { TextBinding(it as DriverAssignedPreorderActivity, R.id.assigned_preorder_price) }
            @JvmField val take = StateView(this) { (it as DriverAssignedPreorderActivity).noneHolder.value }
            @JvmField val later = StateView(this) { (it as DriverAssignedPreorderActivity).inServiceHolder.value }
            @JvmField val info = StateView(this) { (it as DriverAssignedPreorderActivity).statusHolder.value }
            @JvmField val cancel = StateView(this) { (it as DriverAssignedPreorderActivity).waitingForCallHolder.value }
            @JvmField val dialogs = app.ui.fields.DialogHost(this, null)
        }

        private val money = app.money.CurrencyFormatHelper(app.money.NumberFormatter.INSTANCE)

        /** The cancellation's dialogs, answered with this screen's events (the dialogs' own for going on from the warning, keeping the order and leaving). */
        private val cancellation by lazy {
            val answered = mapOf("CANCEL_ORDER_FROM_WARNING" to app.screen.DialogEventSupplier(29),
                "DECIDED_NOT_TO_CANCEL_ORDER" to app.screen.DialogEventSupplier(28), "EXIT" to app.screen.DialogEventSupplier(26))
            CancellationDialogs((state() as State).dialogs, answered) { action, value -> OrderDetailsEvent(OrderDetailsAction.valueOf(action), value) }
        }

        override fun createState(): Any = State()

        override fun createEventStream(): ObservableSource<*> {
            val state = state() as State
            return Observable.merge(listOf(state.take.clicks.map { OrderDetailsEvent(OrderDetailsAction.START_ORDER, null) },
                state.later.clicks.map { OrderDetailsEvent(OrderDetailsAction.EXIT, null) },
                state.info.clicks.map { OrderDetailsEvent(OrderDetailsAction.INFO, null) },
                state.cancel.clicks.map { OrderDetailsEvent(OrderDetailsAction.LAUNCH_ORDER_CANCELLATION, null) },
                cancellation.answers))
        }

        override fun handleEvent(event: BaseEvent) {
            val state = state() as State
            when (event.action) {
                OrderDetailsCommand.SHOW_ORDER_DATA -> {
                    val trip = (event.payload as orders.Pager?)?.trip
                    state.time.setValue(trip?.scheduledAt?.let { java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.MEDIUM, java.text.DateFormat.SHORT).format(java.util.Date(it)) })
                    state.pickup.setValue(trip?.pickup)
                    state.dropoff.setValue(trip?.dropoff)
                    state.price.setValue(money.formatWithCurrency((event.payload as orders.Pager?)?.cost))
                }
                else -> cancellation.show(event, actionContext.strings())
            }
        }
    }
}
