/*
 * Drives the order details screen: it decides which cost panel and which level of detail to show,
 * reacts to the screen's cancellation events, and keeps the order's state current while the screen
 * is attached. The constructor posts the first commands straight from the order, choosing the cost
 * panel from the driver fee, then the cost, then the status. handleEvent turns each cancellation
 * action into closing the screen, toggling detail, contacting the customer, or one of several
 * cancellation tasks run on the interactor. onAttach subscribes to a per-order update stream, a
 * retried state request and the tracker's updates and actions, and tracks every one in
 * disposables. The lateinit fields filled by inject must be set before onAttach or handleEvent
 * reads them, or Kotlin throws UninitializedPropertyAccessException.
 */
package app.presenter

import actions.PresenterAction
import android.content.Intent
import android.net.Uri
import commands.OrderDetailsCommand
import config.ScreenConfig
import core.DelayedRetry
import app.core.AppContext as ScreenContext
import app.wiring2.AppComponent as PresenterComponent
import app.ui.event.OrderCancellationAction
import app.ui.event.OrderCancellationEvent
import factory.SubjectFactory
import interactor.InteractorAction
import interactor.OrderInteractor
import java.util.concurrent.TimeUnit
import launching.ActivityStarter
import logging.Logger
import mapping.ResponseMapper
import app.presenter.OrderNotifier as OrderDetailsCallback
import payments.LocationRequest
import app.config.Config as ViewContext
import common.BaseEvent as ViewEvent
import navigation.OrderSwitchTask
import app.screen.factory.ActivityNavigationConsumer as SwitchAction
import app.screen.factory.ScreenFactory as SwitchDispatcher
import orderdetails.OrderDetailsView
import app.model2.ChannelItem
import orders.OrderStateRequest
import app.model2.OrderStatus
import app.phone2.PhoneNumberParser
import screen.ScreenView
import app.core2.OrderStates
import store.OrderStreams
import streams.StreamsHolder
import sync.UiWrapper
import tasks.InteractorTask
import orders.Pager

/**
 * The order passed in is the only data source for the first commands: its fee, cost, status,
 * details and contact choose every command the constructor posts.
 */
class OrderDetailsPresenter(context: ScreenContext, @JvmField val order: Pager) :
    BasePresenter(context) {

    lateinit var adapter: OrderTracker
    lateinit var uiWrapper: UiWrapper
    lateinit var switchDispatcher: SwitchDispatcher
    internal lateinit var phoneNumberParser: PhoneNumberParser
    var screenContext: ScreenContext? = null
    @JvmField val logger: Logger = Logger.forClass(OrderDetailsPresenter::class.java)
    /** The route the details show (ControllerFactory kind 5 reads its point); null until it is known. */
    @JvmField var route: routes.RouteDetails? = null
    fun model(): routes.RouteDetails? = route
    /**
     * Built in the constructor with callbacks bound to this presenter; every cancellation action
     * in handleEvent runs its task against it.
     */
    val interactor: OrderInteractor

    init {
        val supplier = OrderDetailsSupplier(this, 0)
        interactor = OrderInteractor(context, PresenterAction(this, 5), supplier)
        screenConfig = ScreenConfig(29)
        // A driver fee takes precedence over cost and status, and its amount is negated before
        // posting, so a fee amount of 500 goes to the view as -500 with the same currency.
        val driverFee = order.driverFee()
        if (driverFee != null) {
            postCommandWithData(OrderDetailsCommand.SHOW_DRIVER_FEE, LocationRequest(-driverFee.amount, driverFee.currency))
            postCommandWithData(OrderDetailsCommand.SHOW_SHORT_DETAILS, order)
        } else {
            // With no fee, a missing cost or a cost of exactly 0 skips the status check and falls
            // to the last branch, extended details with no cost value.
            val cost = order.cost()
            if (cost != null && cost.amount != 0L) {
                // For a nonzero cost, FINISHED_UNPAID shows the unpaid cost, a fee state shows the
                // customer fee only when the order config allows it and otherwise matches the
                // no-cost branch, and any other status shows the cost panel with the whole order.
                when (order.status()) {
                    OrderStatus.FINISHED_UNPAID -> {
                        postCommandWithData(OrderDetailsCommand.SHOW_UNPAID_COST, cost)
                        postCommandWithData(OrderDetailsCommand.SHOW_SHORT_DETAILS, order)
                    }
                    in OrderStates.feeStates -> {
                        if (order.details().config.showCustomerFee) {
                            postCommandWithData(OrderDetailsCommand.SHOW_CUSTOMER_FEE, cost)
                            postCommandWithData(OrderDetailsCommand.SHOW_SHORT_DETAILS, order)
                        } else {
                            postCommandWithData(OrderDetailsCommand.SHOW_ORDER_COST, null)
                            postCommandWithData(OrderDetailsCommand.SHOW_EXTENDED_DETAILS, order)
                        }
                    }
                    else -> {
                        postCommandWithData(OrderDetailsCommand.SHOW_ORDER_COST, order)
                        postCommandWithData(OrderDetailsCommand.SHOW_SHORT_DETAILS, order)
                    }
                }
            } else {
                postCommandWithData(OrderDetailsCommand.SHOW_ORDER_COST, null)
                postCommandWithData(OrderDetailsCommand.SHOW_EXTENDED_DETAILS, order)
            }
        }
        // Posted in every branch, after the cost and detail commands.
        postCommandWithData(OrderDetailsCommand.SHOW_ORDER_DATA, order)
        // The cancel option is enabled only while the status is in cancellableStates.
        postCommandWithData(OrderDetailsCommand.SET_CANCELLABLE, order.status() in OrderStates.cancellableStates)
    }

    override fun handleEvent(event: ViewEvent) {
        // Both casts are unchecked, so any other event or action type throws ClassCastException.
        val cancellationEvent = event as OrderCancellationEvent
        val payload = cancellationEvent.payload
        when (cancellationEvent.action as OrderCancellationAction) {
            OrderCancellationAction.EXIT -> close()
            // A true payload shows extended details and false shows short ones; a non-Boolean
            // payload throws.
            OrderCancellationAction.SWITCH_DETAILS ->
                postCommandWithData(if (payload as Boolean) OrderDetailsCommand.SHOW_EXTENDED_DETAILS else OrderDetailsCommand.SHOW_SHORT_DETAILS, order)
            OrderCancellationAction.CALL_CUSTOMER -> {
                val contact = order.contact()
                // Nothing happens unless the contact is active; the number in queue must be a
                // String.
                if (contact.active) {
                    phoneNumberParser(contact.queue as String)
                }
            }
            OrderCancellationAction.MESSAGE_CUSTOMER -> {
                val contact = order.contact()
                // draining is checked before paused, so a contact with both flags opens the in-app
                // messaging screen; with neither flag nothing happens.
                if (contact.draining) {
                    disposables.c(
                        switchDispatcher.open(
                            this,
                            OrderSwitchTask(switchDispatcher, order, 1),
                            SwitchAction(switchDispatcher, 19)
                        ).j()
                    )
                } else if (contact.paused) {
                    // Opens the messaging app with the number filled in
                    val number = contact.queue as String
                    val dialer = phoneNumberParser.client
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The context comes from the parser's client, and the new-task flag lets the
                    // start go through even when that context is not an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The sms scheme with the number as its body makes the view intent open a
                    // messaging app addressed to that number.
                    intent.data = Uri.fromParts("sms", number, null)
                    ActivityStarter.start(dialer.context, intent, 2131886207)
                }
            }
            OrderCancellationAction.LAUNCH_ORDER_CANCELLATION -> {
                // Each cancellation action builds an InteractorTask with its own kind number and
                // payload, and the payload casts in the later branches throw if the view sends the
                // wrong type.
                val task = InteractorTask(6, interactor, order)
                disposables.c(y3.m_2.A(kj.g_2(task, 0)).j())
            }
            OrderCancellationAction.CANCEL_ORDER_FROM_WARNING -> {
                val action = InteractorAction(interactor, 1)
                disposables.c(y3.m_2.A(kj.f_2(action, 2)).j())
            }
            OrderCancellationAction.CANCEL_ORDER_WITH_REASON -> {
                val task = InteractorTask(7, interactor, payload as ChannelItem)
                disposables.c(y3.m_2.A(kj.g_2(task, 0)).j())
            }
            OrderCancellationAction.CANCEL_ORDER_WITH_CUSTOM_REASON -> {
                val task = InteractorTask(8, interactor, payload as String)
                disposables.c(y3.m_2.A(kj.g_2(task, 0)).j())
            }
            OrderCancellationAction.CANCEL_ORDER_CONFIRM_FEE -> {
                val task = InteractorTask(9, interactor, payload as LocationRequest)
                disposables.c(y3.m_2.A(kj.g_2(task, 0)).j())
            }
            else -> {}
        }
    }

    override fun onAttach() {
        super.onAttach()
        // One order id keys both the shared update stream and the state request.
        val orderId = order.details().id
        val request = OrderStateRequest()
        request.orderId = orderId
        // computeIfAbsent creates the stream for this id on first use, and every later attach with
        // the same id gets that same stream.
        val orderUpdates: bj.m_2 = ((uiWrapper.holder as StreamsHolder).streams.get() as OrderStreams).increment
            .computeIfAbsent(orderId, SubjectFactory(2)) as Bj.o_2
        val onError = gj.e_2.f
        val orderObserver = jj.i_2(OrderDetailsCallback(this, 0), onError)
        orderUpdates.c(orderObserver)
        // The state request goes through the callback, then through a delayed retry on the
        // scheduler, then through the mapper, and only its final result reaches callback 2.
        val stateRequest = orderService().requestOrderState(request)
        val withState = y3.m_2.E(pj.g_2(stateRequest, OrderDetailsCallback(this, 1), 0))
        val unit = TimeUnit.MILLISECONDS
        val scheduler = Aj.e_2.b
        val retry = DelayedRetry(scheduler, withState)
        val retried = y3.m_2.E(pj.i_2(withState, retry, 2))
        val mapper = ResponseMapper(9)
        val stateDisposable = y3.m_2.E(pj.i_2(retried, mapper, 1)).k(OrderDetailsCallback(this, 2), onError)
        val trackerUpdates = adapter.updates()
        // Tracker updates pass the filter bound to callback 3 before callback 4 receives them.
        val filtered = y3.m_2.D(oj.c_2(trackerUpdates, OrderDetailsCallback(this, 3), 5))
        val trackerObserver = jj.i_2(OrderDetailsCallback(this, 4), onError)
        filtered.c(trackerObserver)
        val actions = adapter.actionQueue(order)
        val actionObserver = jj.i_2(OrderDetailsCallback(this, 5), onError)
        actions.c(actionObserver)
        // All four subscriptions are tracked together, so disposing disposables ends every
        // one of them.
        disposables.c(orderObserver, stateDisposable, trackerObserver, actionObserver)
    }

    /**
     * Fills the lateinit fields and screenContext from the component; the dispatcher and the
     * parser are passed to F2.v_2.g before they are stored.
     */
    override fun inject(component: PresenterComponent) {
        adapter = component.orderTracker()
        val core = component.core
        uiWrapper = core.uiWrapper()
        val dispatcher = component.config.screenFactory()
        F2.v_2.g(dispatcher)
        switchDispatcher = dispatcher
        val parser = component.services.phoneNumberParser()
        F2.v_2.g(parser)
        phoneNumberParser = parser
        screenContext = core.screenContext()
    }

    /** Sends the screen one part of its state: the command with its value. */
    fun postState(command: Enum<*>, value: Any?) = postCommandWithData(command, value)

    /** Closes the screen. */
    override fun finish() = close()

    /**
     * The view gets the screen state and the order service's settings.
     */
    override fun createView(state: ViewContext): app.dispatch8.Dispatcher = OrderDetailsView(state, orderService().settings)
}
