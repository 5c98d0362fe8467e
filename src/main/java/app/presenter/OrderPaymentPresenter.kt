/*
 * Runs the driver's payment screen for one order. It reads the order state and its totals, works
 * out the cost, discount, extra cost, details, payment status and stage to show, and sends each
 * one to the view as a keyed command through postCommandWithData. The constructor computes
 * canEditTotal and posts the first display state. Unless a receipt is shown, it also subscribes to
 * order changes, order updates matched to this order's id, totals and cost updates, and it resumes
 * a payment request still pending for this order. handleEvent maps view actions, by ordinal, to
 * cost editors, total confirmation, issue reports, dialogs and payments. orderTotals, currency and
 * paymentStage are shared fields that the update methods read in place; refreshAll posts
 * everything again, and onStart first builds totals when the order has none.
 */
package app.presenter

import actions.ClearPending
import android.widget.Toast
import api.PaymentApi
import callbacks.LogError
import callbacks.NoOp
import callbacks.OrderIdMatcher
import com.google.android.gms.internal.measurement.J0_2
import com.lanviren.taxi.driver.view.DriverPaymentActivity
import core.Callbacks
import app.core.AppContext as PresenterContext
import details.ExtraDetails
import app.wiring2.AppComponent as PresenterComponent
import dialogs.IssueDialog
import edit.CostType
import editors.CostEditor
import events.IssueType
import app.ui.event.PaymentSummaryAction as PaymentAction
import app.ui.event.PaymentSummaryEvent as PaymentEvent
import functions.CostResultFilter
import functions.CostResultFilter as IssueResultFilter
import functions.ResultFunctions
import guard.ClickGuard
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import listeners.DetailsClick
import logging.Logs
import mappers.ChangeMapper
import model.Currency
import model.Money
import payments.Payment
import model.PaymentMethod
import model.PaymentStatus
import common.BaseEvent as Event
import app.config.Config as ViewHost
import order.ConfirmCostRequest
import order.CostAdjustment
import order.DriverSettings
import order.ManualPaymentMode
import order.OrderSession
import app.model2.OrderStatus
import order.OrderTotals
import order.PayRequest
import order.PaymentIssue
import order.PaymentItem
import payments.PaidItem
import pricing.OrderStatuses
import pricing.PriceCalculator
import screens.ChangeDialog
import screens.ResultReader
import app.screen.factory.ScreenFactory
import state.OrderState
import ui.BoosterInfo
import ui.ExtraCost
import ui.OrderDetailsModel
import ui.PaymentStatusModel
import ui.PaymentTypeInfo
import ui.Title
import ui.ViewKey
import util.Checks
import util.MoneyMath
import view.PaymentLayout
import view.PaymentScreen
import app.payment.PaymentView
import screen.ScreenView

/**
 * When showReceipt is true, the presenter starts at paymentStage 2, makes no subscriptions, and
 * canEditTotal is always false.
 */
class OrderPaymentPresenter(context: PresenterContext, val orderState: OrderState, showReceipt: Boolean) : BasePresenter(context) {
    /**
     * Default adapter, built from the owner's order service API; inject replaces this field, but
     * streams that init already took from the adapter keep the instance they read then.
     */
    @JvmField var adapter: PaymentAdapter = PaymentAdapter((context.owner as app.driver.core.DriverSessionPresenter).orderService.api)
    /**
     * Set only in inject. requestCostUpdate and event actions 8 and 10 read it, so calling them
     * before inject throws UninitializedPropertyAccessException.
     */
    lateinit var screenFactory: ScreenFactory
    /**
     * Set only by updateDisplayCost: null when the tariff disables cost adjustment and the total
     * is not editable, otherwise the tariff cost's currency or the driver settings currency. It is
     * passed to CostEditor and used for the base cost outside the receipt stage.
     */
    var currency: Currency? = null
    /**
     * Records which editor was opened last: TOTAL for action 1, EXTRA for action 2.
     */
    var costType: CostType? = null
    var costAllowed: Boolean = false
    /**
     * Toggled by action 0; either this flag or paymentStage 2 makes the details model show the
     * cost before discount.
     */
    var showExtendedDetails: Boolean = false
    /**
     * Starts at 1. It becomes 2 for a receipt, 3 when the order is in PAYMENT, and 4 when the
     * order is in review with an editable total or extra cost enabled.
     */
    var paymentStage: Int = 1
    /**
     * Copied from the order here and again in onStart, which also fills it when missing; several
     * methods dereference it with !! and so need it non-null.
     */
    var orderTotals: OrderTotals? = null
    /**
     * True only when extra cost is enabled, cost adjustment is DISABLED, and no receipt is shown.
     */
    val canEditTotal: Boolean
    val clickGuard: ClickGuard

    init {
        // Must be read before the update calls below, because they all read orderTotals.
        orderTotals = orderState.order().totals
        clickGuard = ClickGuard(25)
        val tariff = orderState.order().tariff
        // Example: extraCostEnabled true, costAdjustment DISABLED and showReceipt false give true;
        // any receipt gives false whatever the tariff says.
        canEditTotal = tariff.extraCostEnabled && tariff.costAdjustment == CostAdjustment.DISABLED && !showReceipt
        // currency is still null at this point, because only updateDisplayCost sets it and that
        // runs in onStart; the first details therefore build the base cost without a currency.
        updateCostDisplay()
        updateDiscount()
        updateExtraCost()
        updateOrderDetails()
        val extraDetails = orderState.details().extraDetails
        // finalTotal is read from the orderExtraDetails key when the parsed value has that key,
        // and from the top level otherwise; a blank input, or the caught exception (which is
        // logged), gives null.
        val finalTotal: String? = if (!Checks.isBlank(extraDetails)) {
            try {
                val json = pa.c_2(extraDetails)
                (if (json.a.containsKey("orderExtraDetails")) json.e("orderExtraDetails") else json).g("finalTotal")
            } catch (e: pa.b_2) {
                Logs.DEFAULT.error("Deliver JSONException. orderExtraDetails = $extraDetails", e)
                null
            }
        } else {
            null
        }
        // Only a non-blank final total is sent to the view.
        if (Checks.isNotBlank(finalTotal)) {
            postCommandWithData(ViewKey.SET_DELIVERY_TOTAL_COST, finalTotal)
        }
        // A receipt opens straight at stage 2; otherwise the informational state is hidden first.
        if (showReceipt) {
            paymentStage = 2
        } else {
            postCommandWithData(ViewKey.SHOW_INFORMATIONAL_STATE, false)
        }
        // Runs after paymentStage is set, so a receipt and a live payment move through different
        // advanceStage branches.
        advanceStage()
        if (showReceipt) {
            // A second details pass: at stage 2 the cost before discount is forced on, and the
            // base cost takes the final cost's currency.
            updateOrderDetails()
        } else {
            // Live updates are set up only when no receipt is shown; the four observers are added
            // to disposables together below.
            val service = orderService()
            val onChange = jj.i_2(Consumer(this, 4), gj.e_2.f)
            service.orderChanges.c(onChange)
            val api = adapter.api as PaymentApi
            val orderId = orderState.order().id
            // Order updates pass through an OrderIdMatcher built from this order's id before they
            // are mapped and observed.
            val orderUpdates = y3.m_2.D(oj.c_2(api.orderUpdates, OrderIdMatcher(orderId, 4), 5))
            val mappedUpdates = y3.m_2.D(reactive.D_2(orderUpdates, ResultFunctions(16), 3))
            val onUpdate = jj.i_2(Consumer(this, 5), gj.e_2.f)
            mappedUpdates.c(onUpdate)
            val totals = y3.m_2.D(oj.c_2(adapter.observeTotals(orderState), Consumer(this, 6), 5))
            val onTotals = jj.i_2(Consumer(this, 7), gj.e_2.f)
            totals.c(onTotals)
            val costUpdates = y3.m_2.D(oj.c_2(adapter.costUpdates(), Consumer(this, 8), 5))
            val onCostUpdate = jj.i_2(Consumer(this, 9), gj.e_2.f)
            costUpdates.c(onCostUpdate)
            disposables.c(onChange, onUpdate, onTotals, onCostUpdate)
            // A payment request already running for this order is resumed
            val pending = service.pendingPayment
            var request: bj.a_2? = null
            // A stored request is reused only when the pending key equals this order's id. Its
            // result then goes to Handler(this, 0), the same handler that payWithMethod uses, with
            // progress shown first.
            if (pending.key == orderState.order().id) {
                request = pending.request as bj.a_2?
            }
            if (request != null) {
                setProgress(true)
                disposables.c(y3.m_2.A(kj.i_2(request, Handler(this, 0), 0)).j())
            }
            // In review, with extra cost disabled and cost adjustment not DISABLED, the driver has
            // nothing to edit, so confirmTotal is started here instead of waiting for action 3.
            if (orderState.status() == OrderStatus.REVIEW_SUMMARY && !orderState.order().tariff.extraCostEnabled && orderState.order().tariff.costAdjustment != CostAdjustment.DISABLED) {
                val confirm = confirmTotal()
                val delayed = Callbacks(Aj.e_2.b, confirm)
                disposables.c(y3.m_2.A(kj.a_2(4, confirm, delayed)).j())
            }
        }
    }

    /**
     * Branches on the value W.c_2.c returns for paymentStage. 0 picks stage 4 (review with an
     * editable total or extra cost) or stage 3 (PAYMENT) and then applies it. 1 and 2 apply the
     * stage unchanged. 3 moves to stage 3 only in PAYMENT. Any other value posts nothing.
     */
    fun advanceStage() {
        val stage = W.c_2.c(paymentStage)
        if (stage != 0) {
            if (stage != 1 && stage != 2) {
                if (stage != 3) {
                    return
                }
                if (orderState.status() == OrderStatus.PAYMENT) {
                    paymentStage = 3
                }
                applyStage()
                return
            }
            applyStage()
            return
        }
        if (orderState.status() == OrderStatus.REVIEW_SUMMARY && (canEditTotal || orderState.order().tariff.extraCostEnabled)) {
            paymentStage = 4
        } else if (orderState.status() == OrderStatus.PAYMENT) {
            paymentStage = 3
        }
        applyStage()
    }

    /**
     * The event must be a PaymentEvent whose action is a PaymentAction, or the casts throw;
     * ordinals 0 to 10 are handled and any others are ignored.
     */
    override fun handleEvent(event: Event) {
        val paymentEvent = event as PaymentEvent
        val type = paymentEvent.action
        val data = paymentEvent.payload
        when ((type as PaymentAction).ordinal) {
            0 -> {
                // Action 0 carries a Boolean payload for the extended-details toggle.
                val show = data as Boolean
                showExtendedDetails = show
                postCommandWithData(ViewKey.SHOW_EXTENDED_DETAILS, show)
                updateOrderDetails()
            }
            1 -> {
                costType = CostType.TOTAL
                // The total editor opens with the current displayCost, which may be null.
                requestCostUpdate(CostType.TOTAL, displayCost())
            }
            2 -> {
                costType = CostType.EXTRA
                // The extra-cost editor opens with the current extra cost; orderTotals must be
                // non-null here.
                requestCostUpdate(CostType.EXTRA, orderTotals!!.extraCost)
            }
            3 -> {
                // Action 3 confirms explicitly; failures are only logged through LogError.
                val confirm = confirmTotal()
                val observer = jj.f_2(0, LogError(logger, 9), NoOp(2))
                confirm.k(observer)
                disposables.c(observer)
            }
            4 -> {
                postCommand(ViewKey.REQUEST_SHOW_REPORT)
            }
            5 -> {
                close()
            }
            6 -> {
                // With cash change enabled, the view is asked to show the change flow (which leads
                // to action 10); otherwise cash is paid at once.
                if (orderState.order().cashChangeEnabled) {
                    postCommand(ViewKey.REQUEST_GIVE_CHANGE)
                } else {
                    payWithMethod(PaymentMethod.CASH)
                }
            }
            7 -> {
                payWithMethod(PaymentMethod.TERMINAL)
            }
            8 -> {
                // Issue type ordinal 1 maps to WRONG_PRICE; every other ordinal maps to NO_FUNDS.
                val issue = if ((data as IssueType).ordinal != 1) PaymentIssue.NO_FUNDS else PaymentIssue.WRONG_PRICE
                // Takes the method from the first payment item and falls back to WALLET when there
                // are none, unlike updateReportIssue, which falls back to CASH.
                val method = if (orderState.details() != null && orderState.details().paymentItems != null && !orderState.details().paymentItems.isEmpty()) {
                    (orderState.details().paymentItems[0] as PaymentItem).method
                } else {
                    PaymentMethod.WALLET
                }
                // For methods other than cash or terminal, the issue is reported straight through
                // the adapter. Cash and terminal first open IssueDialog, and only a filtered
                // result continues to Callbacks with the chosen issue.
                if (method != PaymentMethod.CASH && method != PaymentMethod.TERMINAL) {
                    val report = adapter.reportIssue(orderState, issue, null)
                    val observer = jj.f_2(0, Consumer(this, 3), NoOp(2))
                    report.k(observer)
                    disposables.c(observer)
                    return
                }
                val factory = screenFactory
                val result = factory.navigator.open(this, IssueDialog(15, factory, issue), ResultReader(factory, 2))
                disposables.c(y3.m_2.C(mj.n_2(result, IssueResultFilter(21), 0)).o(Callbacks(9, this, issue), gj.e_2.f, gj.e_2.c))
            }
            9 -> {
                payWithMethod(PaymentMethod.CASH)
            }
            10 -> {
                val factory = screenFactory
                // The change dialog's result is filtered, mapped by ChangeMapper, and then handed
                // to Consumer(this, 2).
                val result = factory.navigator.open(this, ChangeDialog(factory, orderState, 3), ResultReader(factory, 1))
                val filtered = y3.m_2.C(mj.n_2(result, ResultFunctions(21), 1))
                disposables.c(y3.m_2.C(mj.l(filtered, ChangeMapper(7), 0)).o(Consumer(this, 2), gj.e_2.f, gj.e_2.c))
            }
        }
    }

    /**
     * The total is changeable only in review, with canEditTotal and no fixed price. Example: a
     * changeable total whose display cost has amount 0 posts null instead of 0.
     */
    fun updateCostDisplay() {
        val tariff = orderState.order().tariff
        val status = orderState.status()
        val canChange = status == OrderStatus.REVIEW_SUMMARY && canEditTotal && tariff.fixedPrice == null
        val cost = displayCost()
        val shown = if (canChange && cost != null && cost.amount == 0L) null else cost
        // The "client should pay" flag is shown only while the order is in PAYMENT.
        postCommandWithData(ViewKey.SHOW_CLIENT_SHOULD_PAY, status == OrderStatus.PAYMENT)
        postCommandWithData(ViewKey.SET_COST_FOR_DISPLAY, shown)
        postCommandWithData(ViewKey.ALLOW_CHANGE_TOTAL_COST, canChange)
    }

    /**
     * In review, the discount is recomputed from tariff cost plus extra cost using the session's
     * discount policy; otherwise the stored order discount is used. It stays null when totals are
     * missing.
     */
    fun updateDiscount() {
        var discount: Money? = null
        if (orderState.status() == OrderStatus.REVIEW_SUMMARY) {
            val totals = orderTotals
            if (totals != null) {
                discount = PriceCalculator.discount(MoneyMath.add(totals.tariffCost, totals.extraCost), (orderState.session as OrderSession).discountPolicy)
            }
        } else if (orderState.order().totals != null) {
            discount = orderState.order().totals?.discount
        }
        postCommandWithData(ViewKey.SET_DISCOUNT, discount)
    }

    /**
     * Three cases, told apart by ExtraCost's first argument: no totals, totals without an extra
     * cost, and totals with the extra cost amount.
     */
    fun updateExtraCost() {
        val totals = orderTotals
        postCommandWithData(ViewKey.SET_EXTRA_COST, if (totals == null) {
            ExtraCost(1, null)
        } else if (totals.extraCost == null) {
            ExtraCost(2, null)
        } else {
            ExtraCost(3, totals.extraCost)
        })
    }

    /**
     * Requires orderTotals to be non-null whenever adjustment is enabled or the total is editable;
     * onStart ensures this before calling it.
     */
    fun updateDisplayCost() {
        if (orderState.order().tariff.costAdjustment == CostAdjustment.DISABLED && !canEditTotal) {
            currency = null
            return
        }
        val tariffCost = orderTotals!!.tariffCost
        currency = if (tariffCost != null) {
            tariffCost.currency
        } else {
            (orderService().settings as DriverSettings).currency
        }
    }

    /**
     * Builds one OrderDetailsModel from the tariff, the totals, the payment history and the extra
     * products, and posts it.
     */
    fun updateOrderDetails() {
        if (orderState != null && orderState.order().tariff != null) {
            val tariff = orderState.order().tariff
            val costBeforeDiscount = showExtendedDetails || paymentStage == 2
            val extraDetails = ExtraDetails(tariff.distanceCost, tariff.timeCost, tariff.waitingCost, 3)
            // At the receipt stage the base cost uses the final cost's currency and is null when
            // there is no final cost; other stages use the currency field.
            val orderTotalCost = if (paymentStage == 2) {
                val finalCost = orderState.finalCost()
                if (finalCost != null) {
                    Money(tariff.baseCost, finalCost.currency)
                } else {
                    null
                }
            } else {
                Money(tariff.baseCost, currency)
            }
            val costBeforeBooster = orderTotals?.costBeforeBooster
            val boosterAmount = orderTotals?.boosterAmount
            val boosterCost = orderTotals?.boosterCost
            // A booster line is added only when the booster cost is positive, with a factor of 0.0
            // when details or the factor are missing.
            val boosterCharge = if (orderTotals != null && boosterCost != null && boosterCost.amount > 0L) {
                BoosterInfo(orderTotals!!.boosterCost, orderState.details()?.boosterFactor ?: 0.0)
            } else {
                null
            }
            val serviceFee = PriceCalculator.hasServiceFee(tariff)
            val prepayments = ArrayList<PaidItem>()
            // Only history entries whose status is PAID count as prepayments.
            for (entry in orderState.paymentHistory()) {
                val payment = entry as Payment
                if (payment.paymentStatus == PaymentStatus.PAID) {
                    prepayments.add(PaidItem(payment.method, payment.money))
                }
            }
            // The prepayment total is totalToPay, and it is present only when at least one paid
            // entry exists and totals are present.
            val prepayment = if (prepayments.isEmpty() || orderTotals == null) null else totalToPay()
            val totals = orderTotals
            val prepaymentLimit = totals?.prepaymentLimit
            val tax = totals?.tax
            val details = OrderDetailsModel(
                costBeforeDiscount,
                extraDetails,
                orderTotalCost,
                costBeforeBooster,
                boosterAmount,
                boosterCharge,
                orderState.order().surcharge,
                orderTotals?.extraCost,
                serviceFee,
                prepayment,
                prepaymentLimit,
                orderState.extraProducts(),
                prepayments,
                tax
            )
            postCommandWithData(ViewKey.SET_ORDER_DETAILS, details)
        }
    }

    /**
     * Nothing is posted for FINISHED_PAID orders. In PAYMENT it also returns early when the total
     * equals the paid amount; currency is compared by reference. Example: total 500 and paid 500
     * with the same Currency instance post nothing.
     */
    fun updatePaymentStatus() {
        val status = orderState.status()
        if (status == OrderStatus.FINISHED_PAID) {
            return
        }
        val total = totalToPay()
        val paid = orderState.paidAmount()
        if ((total != null || paid != null) && status == OrderStatus.PAYMENT) {
            if (total === paid || (total != null && paid != null && total.currency === paid.currency && total.amount == paid.amount)) {
                return
            }
        }
        val paymentStatus = PaymentStatusModel(orderState.currentPayment(), orderState.status())
        postCommandWithData(ViewKey.SET_PAYMENT_STATUS, paymentStatus)
    }

    // Stage ordinals: 0 initial, 1 paid, 2 receipt, 3 confirming the total
    fun applyStage() {
        // Branches on the same W.c_2.c value that advanceStage uses.
        when (W.c_2.c(paymentStage)) {
            0 -> {
                updateReportIssue()
                postCommandWithData(ViewKey.ALLOW_CONFIRM, false)
                postCommandWithData(ViewKey.SET_PAYMENT_METHODS, null)
            }
            1 -> {
                postCommandWithData(ViewKey.SET_TITLE, Title.PAID)
                postCommandWithData(ViewKey.SHOW_INFORMATIONAL_STATE, true)
            }
            2 -> {
                updateReportIssue()
                postCommandWithData(ViewKey.SET_TITLE, Title.RECEIPT)
                postCommandWithData(ViewKey.ALLOW_CONFIRM, false)
                val tariff = orderState.order().tariff
                postCommandWithData(ViewKey.SET_PAYMENT_METHODS, tariff?.paymentMethods)
                postCommandWithData(ViewKey.SET_PAYMENT_TYPE_INFO, null)
                // Total and details are shown when manual payment is required (also counting cash
                // or terminal methods) or when the total is editable.
                postCommandWithData(ViewKey.SHOW_TOTAL_AND_DETAILS, requiresManualPayment(true) || canEditTotal)
            }
            3 -> {
                updateReportIssue()
                postCommandWithData(ViewKey.ALLOW_CONFIRM, true)
                // Available methods are the intersection of the tariff's methods and the order
                // details' methods. Missing details methods are logged, and the empty set then
                // leads to MANUAL_PAYMENT.
                val methods = orderState.details().paymentMethods
                val available: Set<Any?> = if (methods != null) {
                    val tariff = orderState.order().tariff
                    val set = HashSet<Any?>(tariff?.paymentMethods)
                    set.retainAll(methods)
                    set
                } else {
                    logger.logException(IllegalArgumentException("Order details don't have payment methods."))
                    Collections.emptySet()
                }
                // Checked in priority order. Example: {CASH, CREDIT_CARD} gives CARD_PAYMENT, and
                // {CASH} alone gives MANUAL_PAYMENT.
                val typeInfo = if (available.contains(PaymentMethod.THIRD_PARTY) || available.contains(PaymentMethod.CORPORATE_ACCOUNT)) {
                    PaymentTypeInfo.COMPANY_PAYMENT
                } else if (available.contains(PaymentMethod.CREDIT_CARD)) {
                    PaymentTypeInfo.CARD_PAYMENT
                } else if (available.contains(PaymentMethod.TERMINAL)) {
                    PaymentTypeInfo.TERMINAL_PAYMENT
                } else if (available.contains(PaymentMethod.WALLET)) {
                    PaymentTypeInfo.WALLET_PAYMENT
                } else if (available.contains(PaymentMethod.APPLE_PAY)) {
                    PaymentTypeInfo.APPLE_PAY
                } else {
                    PaymentTypeInfo.MANUAL_PAYMENT
                }
                postCommandWithData(ViewKey.SET_PAYMENT_TYPE_INFO, typeInfo)
                if (canEditTotal) {
                    postCommandWithData(ViewKey.SET_TITLE, Title.SET_TOTAL)
                } else {
                    postCommandWithData(ViewKey.SET_TITLE, Title.CHANGE_COST)
                }
                // Unlike the receipt stage, cash or terminal methods alone do not force total and
                // details to show here.
                postCommandWithData(ViewKey.SHOW_TOTAL_AND_DETAILS, requiresManualPayment(false) || canEditTotal)
            }
        }
    }

    /**
     * Reporting needs a reportable status and a stage other than 2. With no payment items the
     * method counts as CASH. Corporate, wallet, card and Apple Pay methods are allowed only while
     * the current payment's status ordinal is 2 in PAYMENT.
     */
    fun updateReportIssue() {
        val reportable = OrderStatuses.reportable.contains(orderState.status())
        val details = orderState.details()
        val method = if (details != null && orderState.details().paymentItems != null && !orderState.details().paymentItems.isEmpty()) {
            (orderState.details().paymentItems[0] as PaymentItem).method
        } else {
            PaymentMethod.CASH
        }
        val payment = if (orderState.status() == OrderStatus.PAYMENT) orderState.currentPayment() else null
        val paymentInProgress = payment != null && payment.paymentStatus.ordinal == 2
        val allowed = (method != PaymentMethod.CORPORATE_ACCOUNT && method != PaymentMethod.WALLET && method != PaymentMethod.CREDIT_CARD && method != PaymentMethod.APPLE_PAY) || paymentInProgress
        postCommandWithData(ViewKey.ALLOW_REPORT_ISSUE, reportable && allowed && paymentStage != 2)
    }

    override fun onStart() {
        super.onStart()
        // A finished controller is only logged here; the refresh still runs.
        if (!isActive()) {
            logger.logException(IllegalStateException("Warning: onStart call for finished controller"))
        }
        orderTotals = orderState.order().totals
        if (orderTotals == null) {
            // Missing totals are computed from the tariff, the session rates and the current
            // currency, then stored on the session's order so that later reads find them.
            val totals = orderState.computeTotals(orderState.order().tariff, (orderState.session as OrderSession).rates, currency)
            orderTotals = totals
            (orderState.session as OrderSession).order.totals = totals
        }
        // refreshAll runs before updateDisplayCost, so the details and the cost editor use the new
        // currency only on later posts or events.
        refreshAll()
        updateDisplayCost()
    }

    override fun inject(component: PresenterComponent) {
        adapter = component.paymentAdapter()
        val factory = component.config.screenFactory()
        // The factory is passed to F2.v_2.g before it is stored.
        F2.v_2.g(factory)
        screenFactory = factory
    }

    fun isRetained(): Boolean {
        return false
    }

    /**
     * The editor opens with the given cost and the current currency; its filtered result goes to
     * Consumer(this, 0).
     */
    fun requestCostUpdate(type: CostType, cost: Money?) {
        val factory = screenFactory
        val selectedCurrency = currency
        val result = factory.navigator.open(this, CostEditor(factory, type, cost, selectedCurrency, 5), ResultReader(factory, 3))
        disposables.c(y3.m_2.C(mj.n_2(result, CostResultFilter(21), 0)).o(Consumer(this, 0), gj.e_2.f, gj.e_2.c))
    }

    /**
     * Marks the presenter busy before anything else. With adjustment DISABLED and no fixed price,
     * the tariff cost is confirmed and must be positive; otherwise the extra cost is confirmed,
     * and it may be null.
     */
    fun confirmTotal(): bj.a_2 {
        markBusy(true, "confirmTotal")
        val tariff = orderState.order().tariff
        var cost: Money? = null
        if (tariff.costAdjustment == CostAdjustment.DISABLED && tariff.fixedPrice == null) {
            val tariffCost = orderTotals!!.tariffCost
            if (tariffCost != null) {
                cost = tariffCost
            }
            // A null or non-positive tariff cost sends no request and shows no progress; it warns
            // and returns a value built from a RuntimeException.
            if (cost == null || cost.amount <= 0L) {
                logger.warn("Driver can't confirm 'null' cost if tariff not available")
                val paymentView = view() as PaymentView?
                if (paymentView != null) {
                    val text = navigator.strings().tariffUnavailable()
                    // The short toast appears only when a view is attached, which must then be a
                    // DriverPaymentActivity.
                    Toast.makeText(paymentView as DriverPaymentActivity, text, 0).show()
                }
                return y3.m_2.A(kj.f_2(RuntimeException("Driver can't confirm 'null' cost if tariff not available"), 1))
            }
        } else {
            val extraCost = orderTotals!!.extraCost
            if (extraCost != null) {
                cost = extraCost
            }
        }
        // Progress is shown before the confirm call; its result goes to Handler(this, 1).
        setProgress(true)
        val api = adapter.api as PaymentApi
        val orderId = orderState.order().id
        val costService = api.costService
        val request = ConfirmCostRequest()
        request.orderId = orderId
        request.cost = cost
        val call = costService.client.endpoint.confirmCost(request)
        return y3.m_2.A(kj.i_2(call, Handler(this, 1), 0))
    }

    /**
     * Pays only in PAYMENT. The amount is totalCost minus the paid amount; example: 1200 minus 500
     * gives 700.
     */
    fun payWithMethod(method: PaymentMethod) {
        if (orderState.status() == OrderStatus.PAYMENT) {
            val amount = MoneyMath.subtract(orderTotals!!.totalCost, orderState.paidAmount())
            val service = orderService()
            val orderId = orderState.order().id
            val pending = service.pendingPayment
            var request: bj.a_2? = null
            // A request already stored for this order is reused, so a repeated tap subscribes to
            // it again instead of building a new PayRequest.
            if (pending.key == orderId) {
                request = pending.request as bj.a_2?
            }
            if (request == null) {
                val payRequest = PayRequest()
                payRequest.orderId = orderId
                payRequest.method = method
                payRequest.amount = amount
                val call = service.pay(payRequest)
                // The previous pending disposable is handed to a.a_2.g before the key and request
                // are replaced; storing the request on the service is what lets the constructor
                // resume it.
                a.a_2.g(pending.disposable as fj.a_2?)
                pending.key = orderId
                val cleared = y3.m_2.A(kj.i_2(call, ClearPending(pending, 15), 0))
                val cached = y3.m_2.A(kj.c_2(cleared))
                pending.request = cached
                pending.disposable = cached.j() as fj.a_2
                request = pending.request as bj.a_2?
            }
            setProgress(true)
            disposables.c(y3.m_2.A(kj.i_2(request!!, Handler(this, 0), 0)).j())
            return
        }
        // Outside PAYMENT the tap is only logged, and no request or progress follows.
        val message = "Paid with " + method + " clicked before price confirmation. Order status = " + orderState.status()
        this.logger.info(message)
    }

    fun setProgress(z: Boolean) {
        postCommandWithData(ViewKey.SHOW_PROGRESS, z)
    }

    /**
     * Logs the rejected extra value and asks the view for the wrong-total dialog.
     */
    fun showWrongTotal(extra: Long) {
        logger.warn(Exception(J0_2.l("Wrong cost with extra value: ", extra)))
        postCommand(ViewKey.SHOW_WRONG_TOTAL_DIALOG)
    }

    /**
     * Returns true whenever the tariff's mode is not AT_MANUAL_PAYMENT. Under that mode it returns
     * true only when cash or terminal is accepted and checkCashOrTerminal is set, or when credit
     * card is accepted and some order payment is REJECTED.
     */
    fun requiresManualPayment(checkCashOrTerminal: Boolean): Boolean {
        if (orderState.order().tariff.manualPaymentMode == ManualPaymentMode.AT_MANUAL_PAYMENT) {
            if (checkCashOrTerminal) {
                val tariff = orderState.order().tariff
                val methods = tariff?.paymentMethods
                if (Checks.containsItem(methods, PaymentMethod.CASH) || Checks.containsItem(methods, PaymentMethod.TERMINAL)) {
                    return true
                }
            }
            val tariff = orderState.order().tariff
            if (Checks.containsItem(tariff?.paymentMethods, PaymentMethod.CREDIT_CARD)) {
                var payments: List<*>? = orderState.order().paymentInfo.payments
                if (payments == null) {
                    payments = Collections.EMPTY_LIST
                }
                if (!payments!!.isEmpty()) {
                    for (payment in payments) {
                        if ((payment as Payment).paymentStatus == PaymentStatus.REJECTED) {
                            return true
                        }
                    }
                    return false
                }
            }
            return false
        }
        return true
    }

    /**
     * Extra cost can be set only in review, with extra cost enabled, and with either cost
     * adjustment not DISABLED or a fixed price present.
     */
    fun updateExtraCostAllowed() {
        var allowed = false
        if (orderState.status() == OrderStatus.REVIEW_SUMMARY) {
            val tariff = orderState.order().tariff
            if ((tariff.costAdjustment != CostAdjustment.DISABLED || tariff.fixedPrice != null) && tariff.extraCostEnabled) {
                allowed = true
            }
        }
        postCommandWithData(ViewKey.ALLOW_SET_EXTRA_COST, allowed)
    }

    /**
     * applyStage runs last, after the cost, discount, extra cost, status and details commands.
     */
    fun refreshAll() {
        updateCostDisplay()
        updateDiscount()
        updateExtraCost()
        updatePaymentStatus()
        updateOrderDetails()
        applyStage()
    }

    /**
     * In review this is the full amount to pay; in PAYMENT it is that amount minus what is already
     * paid (example: 1080 minus 300 gives 780); in any other status it is the stored total cost.
     */
    fun displayCost(): Money? {
        if (orderTotals == null) {
            return null
        }
        val status = orderState.status()
        return if (status == OrderStatus.REVIEW_SUMMARY) {
            totalToPay()
        } else if (status == OrderStatus.PAYMENT) {
            MoneyMath.subtract(totalToPay(), orderState.paidAmount())
        } else {
            orderTotals!!.totalCost
        }
    }

    /**
     * In review it adds tariff cost, extra cost and tax, subtracts the policy discount, and
     * adjusts the result for CASH. Example: 1000 + 200 + 0 with a 120 discount gives 1080 before
     * adjustment. Outside review it is the stored total cost, and orderTotals must be non-null.
     */
    fun totalToPay(): Money? {
        if (orderState.status() == OrderStatus.REVIEW_SUMMARY) {
            val totals = orderTotals!!
            val total = MoneyMath.add(MoneyMath.add(totals.tariffCost, totals.extraCost), orderTotals!!.tax)
            if (total != null) {
                val discounted = MoneyMath.subtract(total, PriceCalculator.discount(total, (orderState.session as OrderSession).discountPolicy))
                return PriceCalculator.adjustForPayment(orderState.order().tariff, discounted, PaymentMethod.CASH)
            }
            return total
        }
        return orderTotals!!.totalCost
    }

    /**
     * Sets the static texts and icon; the terminal, wallet, report and change buttons start
     * hidden.
     */
    override fun createView(host: ViewHost): app.dispatch8.Dispatcher {
        val screen = PaymentScreen(host, 2)
        val texts = screen.texts()
        val layout = screen.layout as PaymentLayout
        layout.title.setValue(screen.texts().titleText())
        layout.primaryButton.setValue(texts.primaryButtonText())
        layout.cashButton.setValue(texts.cashButtonText())
        layout.terminalButton.setValue(texts.terminalButtonText())
        layout.terminalButton.setVisible(false)
        layout.walletButton.setValue(texts.walletButtonText())
        layout.walletButton.setVisible(false)
        layout.backButton.setValue(screen.iconLoader.load("ARROW_LEFT"))
        layout.reportButton.setVisible(false)
        layout.extraCostLabel.setValue(screen.texts().extraCostText())
        layout.changeButton.setVisible(false)
        layout.detailsList.setOnItemClick(DetailsClick(21))
        return screen
    }
}
