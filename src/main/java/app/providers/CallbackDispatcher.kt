/*
 * Routes many unrelated callbacks through one Function1: the constructor stores an integer kind
 * plus two captured objects, and invoke switches on kind. Each branch casts owner, arg and the
 * call-time result to the types it expects, then runs one short action. Actions include analytics
 * tracking for payment and setup confirmation, text watcher registration and programmatic text
 * replacement, layout inflation, scroll and placement steps, coroutine launches for a web flow and
 * a challenge outcome, and state bookkeeping. If the captured types do not match kind, the first
 * cast throws ClassCastException. Most branches return Unit, and a few return a built object or a
 * Result.
 */
package app.providers

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.X_2
import auth.AuthConfig
import auth.AuthTask
import builders.AddressBuilders
import challenge.ChallengeConfig
import cleanup.RegisteredTask
import cleanup.TaskRegistry
import com.lanviren.taxi.design.customviews.TextField
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.view.CountryTextInputLayout
import common.CommonTask
import core.LauncherHolder
import coroutines.Launcher
import countries.Country
import decoding.StringDecoder
import effects.DisposeAction
import errors.DecodingStrategy
import flows.ExternalFlow
import flows.PrimaryFlow
import flows.SavedSelection
import flows.SecondaryFlow
import flowui.FlowTask
import flowui.FlowViewModel
import flowui.UrlState
import flowui.UrlTask
import forms.ControllerTextWatcher
import forms.InputController
import geometry.Offsets
import handlers.HandlerScheduler
import hosts.StarterHost
import ui.binding.CodeEditBinding
import input.TextChangeCallback
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import layout.OffsetNode
import listeners.ValueListener
import org.json.JSONObject
import params.ConfirmPaymentParams
import params.ConfirmSetupParams
import params.Fee
import params.ResultStatus
import parsing.JsonParsers
import pending.PendingTask
import placement.PlaceableItem
import placement.PlacementArea
import results.ResultProcessor
import runtime.ChangeApplier
import runtime.RecompositionRunner
import runtime.RunnerState
import saveable.StateEntry
import saveable.StateRegistry
import scheduling.DelayedTask
import scroll.DeltaAccumulator
import scroll.Orientation
import scroll.PackedOffset
import scroll.RequestTracker
import scroll.ScrollConfig
import scroll.ScrollTarget
import scroll.TrackedRequest
import selection.PaymentMethodSelection
import selection.ProcessedResult
import starters.HostStarter
import starters.LauncherStarter
import saveable.StateHolder
import suppliers.LauncherHolderProvider
import threeds.ChallengeOutcome
import toggles.ToggleHandler
import values.ToggleValue
import watchers.FieldTextWatcher

/**
 * A single callback whose behaviour is selected by [kind], working on the captured [owner] and [arg].
 */
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher : Function1<Any?, Any?> {

    /**
     * Branch selector for invoke: each value from 0 to 25 has its own branch, and any other value
     * runs the InputController text-replacement branch.
     */
    @JvmField
    val kind: Int
    /**
     * First captured object, whose required type depends on kind; for example ServiceComponent for
     * kinds 0, 1 and 2, and TextField for 23 and 24.
     */
    @JvmField
    val owner: Any?
    @JvmField
    val arg: Any?

    constructor(kind: Int, owner: Any?, arg: Any?) {
        this.kind = kind
        this.owner = owner
        this.arg = arg
    }

    /**
     * Kinds 0, 3, 4, 6, 11, 13 and 18 ignore result and act only on the captured owner and arg;
     * the others also cast result to a branch-specific type.
     */
    override fun invoke(result: Any?): Any? {
        when (kind) {
            20 -> {
                val dispatcher = owner as AddressBuilders
                val function = arg as DecodingStrategy
                val address = result as String
                // The cast of format sits inside the try, so a type mismatch and any decoder
                // exception both come back as Result.failure instead of being thrown.
                return try {
                    val resultCall = dispatcher.format as StringDecoder
                    Result.success(resultCall.decode(address, function))
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }
            11 -> {
                val dispatcher = owner as StateHolder
                val function = arg
                // The returned DisposeAction captures the same holder and value that were just
                // registered here.
                dispatcher.registry.register(function)
                return DisposeAction(2, dispatcher, function)
            }
            6 -> {
                val dispatcher = owner as DeltaAccumulator
                val function = arg as Function1<Float, Any?>
                // Reading pending and zeroing it before the callback runs delivers each
                // accumulated delta only once; with pending 12.5 the callback gets 12.5, and a
                // second invoke with nothing added passes 0f.
                val delta = dispatcher.pending
                dispatcher.pending = 0f
                function(delta)
                return Unit
            }
            21 -> {
                val dispatcher = owner as Context
                val function = arg as CountryTextInputLayout
                val address = result as ViewGroup
                // attachToRoot is false, so the view takes layout params from the parent but is
                // not added to it; the cast fails if the layout's root is not a TextView.
                val view = LayoutInflater.from(dispatcher).inflate(function.X0, address, false)
                return view as TextView
            }
            9 -> {
                val dispatcher = owner as Stripe3ds2TransactionActivity
                val function = arg as ChallengeConfig
                val address = result as ChallengeOutcome
                // Starts an AuthTask for the challenge outcome in the scope obtained from the
                // activity, and returns whatever Launcher.launch yields.
                return Launcher.launch(X_2.f(dispatcher), null, null, AuthTask(dispatcher, address, function, null, 4), 3)
            }
            18 -> {
                val dispatcher = owner as HandlerScheduler
                val function = arg as DelayedTask
                // Drops only the queued posts of this DelayedTask; a run that has already started
                // is not affected.
                dispatcher.handler.removeCallbacks(function)
                return Unit
            }
            16 -> {
                val dispatcher = owner as LayoutInflater
                val function = arg as ViewGroup
                val address = result as Int
                // result is a layout resource id, inflated against the captured parent without
                // attaching.
                return dispatcher.inflate(address, function, false)
            }
            23 -> {
                val dispatcher = owner as TextField
                val function = arg as TextChangeCallback
                val address = result as EditText
                // The watcher is stored under its callback so that kind 24 can find it in the map
                // values and pause it during programmatic edits.
                val watcher = FieldTextWatcher(function)
                dispatcher.watchers.put(function, watcher)
                address.addTextChangedListener(watcher)
                return Unit
            }
            12 -> {
                val dispatcher = owner as StateRegistry
                val function = arg as StateEntry
                val address = result as Map<*, *>
                // Builds a holder from the registry, the restored map passed as result, and the
                // captured entry.
                return StateHolder(dispatcher, address, function)
            }
            1 -> {
                val dispatcher = owner as ServiceComponent
                val function = arg as ConfirmPaymentParams
                val address = result as Result<*>
                // The reported code comes from paymentMethodParams when that has a code, and
                // otherwise from sourceParams; if both params objects are null, code stays null.
                val paymentIntent = function.paymentMethodParams
                var code: String? = null
                if (paymentIntent != null) {
                    code = paymentIntent.code
                }
                if (code == null) {
                    val paymentIntentResult = function.sourceParams
                    if (paymentIntentResult != null) {
                        var str = paymentIntentResult.type
                        // A null source type, or one outside the list below, is reported as
                        // "unknown"; type "card" passes through unchanged, while "klarna" becomes
                        // "unknown".
                        if (str == null) {
                            str = "unknown"
                        } else {
                            val list = listOf("bancontact", "alipay", "sofort", "three_d_secure", "wechat", "eps", "p24", "card", "giropay", "ideal", "multibanco", "sepa_debit")
                            if (!list.contains(str)) {
                                str = "unknown"
                            }
                        }
                        code = str
                    }
                }
                val eventReporter = dispatcher.requestFactory
                // resultDetail turns the confirmation Result into the extra detail passed to the
                // analytics request.
                val t = dispatcher.resultDetail(address)
                // Records a PaymentIntentConfirm event with the derived code; the request is built
                // from the component's factory and handed to track.
                dispatcher.track(AnalyticsRequestFactory.createRequest(eventReporter, PaymentAnalyticsEvent.PaymentIntentConfirm, null, code, null, t, 26))
                return Unit
            }
            0 -> {
                val dispatcher = owner as ServiceComponent
                val function = arg as Fee
                val code = function.code
                // Product usage tokens from the fee go into the request together with its code,
                // for a PaymentMethodCreate event.
                val string = function.productUsageTokens()
                val eventReporter = dispatcher.requestFactory
                dispatcher.track(AnalyticsRequestFactory.createRequest(eventReporter, PaymentAnalyticsEvent.PaymentMethodCreate, string, code, null, null, 56))
                return Unit
            }
            17 -> {
                val dispatcher = owner as CodeEditBinding
                val function = arg as Consumer<String?>?
                val address = result as String?
                if (dispatcher.updating && function != null) {
                    function.accept(address)
                }
                return Unit
            }
            19 -> {
                val string = owner as String
                val function = arg as FlowViewModel
                val flow = function.flow
                val workDispatcher = function.workDispatcher
                val address = result as UrlState
                // The success prefix is tested before the cancel prefix, so a URL matching both is
                // treated as success; a URL matching neither starts a PendingTask.
                if (string.startsWith(address.successUrl)) {
                    // Primary and Secondary flows launch a FlowTask on the work dispatcher, with
                    // false here for success and true in the cancel path; they differ only in the
                    // FlowTask's last argument.
                    if (flow is PrimaryFlow) {
                        Launcher.launch(X_2.h(function), workDispatcher, null, FlowTask(function, false, null, 0), 2)
                    } else if (flow is SecondaryFlow) {
                        Launcher.launch(X_2.h(function), workDispatcher, null, FlowTask(function, false, null, 1), 2)
                    } else {
                        if (flow !is ExternalFlow) {
                            // The flow must be Primary, Secondary or External; any other subtype
                            // throws.
                            throw NoWhenBranchMatchedException()
                        }
                        // For an External flow, success launches a UrlTask carrying the URL, with
                        // no work dispatcher given.
                        Launcher.launch(X_2.h(function), null, null, UrlTask(string, function, null), 3)
                    }
                } else if (string.startsWith(address.cancelUrl)) {
                    if (flow is PrimaryFlow) {
                        Launcher.launch(X_2.h(function), workDispatcher, null, FlowTask(function, true, null, 0), 2)
                    } else if (flow is SecondaryFlow) {
                        Launcher.launch(X_2.h(function), workDispatcher, null, FlowTask(function, true, null, 1), 2)
                    } else {
                        if (flow !is ExternalFlow) {
                            throw NoWhenBranchMatchedException()
                        }
                        // For an External flow, cancel launches a CommonTask rather than a
                        // FlowTask.
                        Launcher.launch(X_2.h(function), null, null, CommonTask(function, null, 19), 3)
                    }
                } else {
                    // The URL matched neither prefix, so it is handed to a PendingTask for the
                    // view model.
                    Launcher.launch(X_2.h(function), null, null, PendingTask(function, string, null, 5), 3)
                }
                return Unit
            }
            5 -> {
                val dispatcher = owner as ScrollTarget
                val config = arg as ScrollConfig
                val startIndex = (result as PackedOffset).packedValue
                // Only the offset component picked by the orientation is passed to scrollBy;
                // Horizontal uses one Offsets.project selector and every other orientation uses
                // the other.
                dispatcher.scrollBy(1, if (config.orientation == Orientation.Horizontal) Offsets.project(1, startIndex) else Offsets.project(2, startIndex))
                return Unit
            }
            15 -> {
                val dispatcher = owner as RecompositionRunner
                var address = result as Throwable?
                var function = arg as Throwable?
                synchronized(dispatcher.stateLock) {
                    // The earlier failure becomes the close cause; a later non-cancellation error is attached to it.
                    if (function != null) {
                        if (address != null) {
                            // A cancellation arriving as the later error is discarded rather than
                            // attached to the earlier failure.
                            if (address is CancellationException) {
                                address = null
                            }
                            if (address != null) {
                                function.addSuppressed(address)
                            }
                        }
                    } else {
                        // With no earlier failure, the close cause stays null whatever result
                        // carries.
                        function = null
                    }
                    // The close cause is set before the state moves to ShutDown, and both happen
                    // under the lock, so a reader holding the lock sees them together.
                    dispatcher.closeCause = function
                    dispatcher.runnerState.update(null, RunnerState.ShutDown)
                }
                return Unit
            }
            13 -> {
                val dispatcher = owner as ToggleHandler
                val function = arg as ToggleValue
                // Pushes the captured toggle value into the handler's target; result is not used.
                dispatcher.target.update(function.value)
                return Unit
            }
            2 -> {
                val dispatcher = owner as ServiceComponent
                val function = arg as ConfirmSetupParams
                val address = result as Result<*>
                val eventReporter = dispatcher.requestFactory
                // Unlike the payment branch, the code comes only from paymentMethodParams, with no
                // source fallback, so it is null when those params are absent.
                val paymentMethod = function.paymentMethodParams
                val code = paymentMethod?.code
                val t = dispatcher.resultDetail(address)
                dispatcher.track(AnalyticsRequestFactory.createRequest(eventReporter, PaymentAnalyticsEvent.SetupIntentConfirm, null, code, null, t, 26))
                return Unit
            }
            25 -> {
                val dispatcher = owner as TextChangeCallback
                val function = arg as InputController
                val address = result as EditText
                // Mirrors kind 23, but stores the watcher in the InputController's map keyed by
                // the callback.
                val watcher = ControllerTextWatcher(dispatcher)
                function.watchers.put(dispatcher, watcher)
                address.addTextChangedListener(watcher)
                return Unit
            }
            14 -> {
                val dispatcher = owner as ChangeApplier
                val function = arg as ValueListener?
                val address = result
                // The value is recorded before the listener hears of it; a null listener skips
                // only the notification.
                dispatcher.record(address)
                if (function != null) {
                    function.onValue(address)
                }
                return Unit
            }
            7 -> {
                val dispatcher = owner as ResultProcessor
                val function = arg as SavedSelection
                val address = result as ResultStatus
                val s = function.paymentMethodJson
                // Invalid JSON or a parse error is logged and yields a null selection, but the
                // ProcessedResult is still returned with the status.
                val paymentMethod = try {
                    JsonParsers.parsePaymentMethod(JSONObject(s))
                } catch (e: Exception) {
                    dispatcher.logger.error("Failed to parse PaymentMethod", e)
                    null
                }
                // A selection is built only from a parsed payment method, copying the saved
                // details, extras and options alongside it.
                val selection = if (paymentMethod != null) PaymentMethodSelection(paymentMethod, function.details, function.extras, function.options) else null
                return ProcessedResult(address, null, selection)
            }
            22 -> {
                val dispatcher = owner as CountryTextInputLayout
                val function = arg as String?
                val address = result as Country?
                dispatcher.selectedCountryCode = address?.code
                // A chosen country clears and disables the error; a null country shows the
                // captured message as the error.
                if (address != null) {
                    dispatcher.setError(null)
                    dispatcher.setErrorEnabled(false)
                } else {
                    dispatcher.setError(function)
                    dispatcher.setErrorEnabled(true)
                }
                return Unit
            }
            10 -> {
                val dispatcher = owner as LauncherHolderProvider
                val function = arg as AuthConfig
                val address = result as StarterHost
                // A launcher already held by the provider is preferred; only when it is null does
                // the starter fall back to the host and auth config.
                val launcher = (dispatcher.get() as LauncherHolder).launcher
                return if (launcher != null) {
                    LauncherStarter(launcher)
                } else {
                    HostStarter(address, function)
                }
            }
            3 -> {
                val dispatcher = owner as TaskRegistry
                val function = arg as RegisteredTask
                // Releases the captured task from the registry; result is not used.
                dispatcher.release(function)
                return Unit
            }
            24 -> {
                val dispatcher = owner as TextField
                val function = arg as String?
                val address = result as EditText
                // Watchers are paused while the text is replaced programmatically.
                val values = dispatcher.watchers.values
                // Every watcher is disabled first so that the replacement below does not fire the
                // text callbacks.
                val it = values.iterator()
                while (it.hasNext()) {
                    val textWatcher = it.next() as FieldTextWatcher
                    textWatcher.enabled = false
                }
                // A non-null value replaces the full range of the existing Editable in place; null
                // goes through setText instead.
                if (function != null) {
                    val editable = address.text
                    editable.replace(0, address.text.length, function)
                } else {
                    address.setText(function)
                }
                val values2 = dispatcher.watchers.values
                val it2 = values2.iterator()
                // Watchers are re-enabled only after the text has changed, so later user edits
                // notify again.
                while (it2.hasNext()) {
                    val textWatcher2 = it2.next() as FieldTextWatcher
                    textWatcher2.enabled = true
                }
                return Unit
            }
            4 -> {
                val dispatcher = owner as RequestTracker
                val function = arg as TrackedRequest
                // Removes the captured request from the tracker's collection; result is not used.
                dispatcher.requests.remove(function)
                return Unit
            }
            8 -> {
                val dispatcher = owner as OffsetNode
                val function = arg as PlaceableItem
                val address = result as PlacementArea
                // rtlAware selects relative placement, which can mirror under right-to-left
                // layout, over absolute; both convert the node's offsets to pixels first.
                if (dispatcher.rtlAware) {
                    PlacementArea.placeRelative(address, function, address.toPixels(dispatcher.offsetX), address.toPixels(dispatcher.offsetY))
                } else {
                    PlacementArea.placeAbsolute(address, function, address.toPixels(dispatcher.offsetX), address.toPixels(dispatcher.offsetY))
                }
                return Unit
            }
            else -> {
                // Same pause, replace and resume sequence as kind 24, applied to the
                // InputController's ControllerTextWatcher map.
                val dispatcher = owner as InputController
                val function = arg as String?
                val address = result as EditText
                // Watchers are paused while the text is replaced programmatically.
                val values = dispatcher.watchers.values
                val it = values.iterator()
                while (it.hasNext()) {
                    val textWatcher = it.next() as ControllerTextWatcher
                    textWatcher.enabled = false
                }
                if (function != null) {
                    val editable = address.text
                    editable.replace(0, address.text.length, function)
                } else {
                    address.setText(function)
                }
                val values2 = dispatcher.watchers.values
                val it2 = values2.iterator()
                while (it2.hasNext()) {
                    val textWatcher2 = it2.next() as ControllerTextWatcher
                    textWatcher2.enabled = true
                }
                return Unit
            }
        }
    }

    /**
     * Shortcut for the payment-confirmation tracking branch: kind is fixed at 1, with the params
     * as arg and the component as owner.
     */
    constructor(arg: ConfirmPaymentParams, owner: ServiceComponent) {
        this.kind = 1
        this.arg = arg
        this.owner = owner
    }
}
