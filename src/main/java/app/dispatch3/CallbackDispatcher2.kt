/*
 * Routes each delivered event to one behaviour chosen by the integer kind fixed at construction,
 * with target as the object that behaviour acts on. The behaviours include wiring an Rx chain from
 * a presenter's state subject into a view, filling in HTTP requests, and opening screens through
 * navigators with a transition. Others store a phone code and post an event only when it changes,
 * push values into observables, or write analytics values. Every call casts target and event to
 * the types its kind expects, so a mismatched pairing fails with ClassCastException. Any kind
 * outside 0 to 28 falls to the last branch, which treats target as a PagedList.
 */
package app.dispatch3

import android.view.View
import app.activities.ActivityNavigator
import analytics.Analytics
import app.analytics.SosWay
import app.analytics.Trackers
import app.api.TextReader
import app.callbacks.ValueCallback
import app.chat.ChatHolder
import app.child.ChildManager
import app.child.ChildState
import app.children.ChildPages
import app.collections.ListText
import app.commands.OpenUrlCommand
import app.commands.RenderStateCommand
import dns.DnsCodec
import dns.DnsQuery
import app.dns.DnsClient
import app.driver.core.Controller
import app.driver.profile.DriverScreenView
import app.driver.core.DriverNavigator
import app.driver.core.DriverSessionPresenter
import app.driver.dialog.DriverDialog
import app.driver.ui.DriverMainViewHolder
import app.driver.navigation.DriverActivityNavigator
import app.driver.ui.StatePanel
import app.driver.ui3.BaseLoadingFragment
import enums.DetailLevels as EnumOrdinals
import app.events.PhoneEditEvent
import app.events.PhoneEntryEvent
import app.events.PhoneFormEvent
import app.events.PhoneInputEvent
import app.functional.RxFunctions
import app.functions.CheckFunction
import app.functions.SelectorFunction
import app.functions.ValueFunction
import app.http.HttpMethod
import app.http.HttpRequest
import app.input.ListenableInputBase
import app.input.TextInputBase
import app.json.JsonException
import app.json.JsonObject
import app.lazy.LazyValue
import app.lists.ListHolder
import app.lists.ListPresenter
import app.loading.LoadingView
import loglevels.LogLevel as Level
import app.messaging4.ItemReceiver
import app.messaging4.SendItem
import app.model2.AddressForm
import app.model2.BackendError
import app.model2.UpdateEvent
import app.navigation.Navigator
import app.pages.PagedList
import app.payment.PaymentChildManager
import app.phone.FirebaseTracker
import app.phone.RegionPhoneCode
import app.phoneedit.PhoneEditController
import app.phoneentry.PhoneEntryController
import app.phoneform.PhoneFormController
import app.phoneinput.PhoneInputController
import app.phoneinput.PhoneInputScreen
import app.phoneinput.PhoneInputStep
import commonutil.TextUtils2
import app.properties.PropertyStore
import app.rx.FilteredObservable
import app.rx.MappedObservable
import app.strings.TextJoin
import app.tasks.LazyHolder
import app.request.lazy.LazyRequest
import app.tracking.IdCache
import app.transition.Hand
import app.util.CommonUtils
import app.model2.VerificationError
import browser.Browser
import com.google.android.gms.internal.measurement.k0_2
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity
import com.lanviren.taxi.android.presentation.rate.RateTripActivity
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.driver.view.DriverMainActivity
import com.lanviren.taxi.driver.view.DriverOnTheWayActivity
import com.lanviren.taxi.driver.view.DriverPaymentActivity
import payments.Address2
import payments.ChatId
import ui.binding.DeferredValueBinding
import java.util.LinkedList
import java.util.Optional
import java.util.Random
import java.util.function.Consumer

/**
 * Single consumer holding several callbacks; [kind] selects which one runs for [target].
 */
class CallbackDispatcher2(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Consumer<Any?> {

    /**
     * Builds the kind 18 dispatcher with the DNS query as target, so each accept rewrites a
     * request's name with that query encoded into it.
     */
    constructor(client: DnsClient?, query: DnsQuery?) : this(query, 18)

    /**
     * Each branch casts before doing any work, so a wrong event type throws before any state is
     * changed.
     */
    override fun accept(event: Any?) {
        when (kind) {
            // The presenter's state subject is mapped by Step(host, 2), filtered, mapped again and
            // then mapped by Step(host, 3). distinctUntilChanged means Step(host, 4) runs only
            // when the result differs from the previous one. The subscription goes into
            // host.disposables so it is released together with the view's other subscriptions.
            0 -> {
                val host = target as DriverScreenView
                val states = (event as DriverSessionPresenter).stateSubject
                val mapped = CommonUtils.onAssembly(MappedObservable(states, Step(host, 2), 5))
                val filtered = CommonUtils.onAssembly(FilteredObservable(mapped, SelectorFunction(17), 3))
                val selected = CommonUtils.onAssembly(MappedObservable(filtered, ValueFunction(17), 5))
                val subscription = CommonUtils.onAssembly(MappedObservable(selected, Step(host, 3), 5))
                    .distinctUntilChanged()
                    .subscribe(Step(host, 4), RxFunctions.onErrorMissing, RxFunctions.emptyAction)
                host.disposables.addAll(subscription)
            }

            1 -> {
                val propertyHolder = target as DocumentsActivity
                val value = event as TextReader
                val binding = (propertyHolder.documentBinding as LazyValue<*>).value as DeferredValueBinding
                val consumer = binding.listener
                var pending: TextReader? = null
                // With a listener present, the value goes straight to it and pendingValue is reset
                // to null. Without one, the value is parked in pendingValue and replaces any
                // earlier parked value.
                if (consumer != null) {
                    consumer.accept(value)
                } else {
                    pending = value
                }
                binding.pendingValue = pending
            }

            // Turns the request into a POST whose name is "/api/log/" joined with the lazy
            // request's name, carrying a JSON body flagged as a crash.
            2 -> {
                val c1 = target as LazyRequest
                val req2 = event as HttpRequest
                req2.mode = HttpMethod.POST
                req2.name = TextJoin.join("/api/log/", c1.name)
                val jsonObject = JsonObject()
                // A JsonException stops the remaining puts, but the body is still sent with
                // whatever fields were added before it.
                try {
                    jsonObject.putString(c1.extra as String?, "BUNDLE")
                    val buildInfo = LazyHolder.buildInfo
                    jsonObject.putString(buildInfo.buildNumber as String?, "APP_BUILD_NUMBER")
                    jsonObject.putString(buildInfo.version as String?, "APP_VERSION")
                    jsonObject.putBoolean("IS_CRASH", true)
                } catch (e: JsonException) {
                }
                // Kotlin's toByteArray encodes the JSON text as UTF-8.
                req2.body = jsonObject.toString().toByteArray()
            }

            3 -> {
                val node = target as ChildPages
                val requestCode = event as Int
                val presenter: ChildManager = node.manager as PaymentChildManager
                val queuedCount = (node.queued as LinkedList<*>).size
                val openCount = (node.shown as HashSet<*>).size + queuedCount
                var flags = Hand.RIGHT_TO_LEFT
                // FROM_BOTTOM is used only when queued, shown and pending are all empty. For
                // example, sizes 0, 0 and 0 give FROM_BOTTOM, while one queued page gives
                // RIGHT_TO_LEFT.
                if ((node.pending as HashSet<*>).size + openCount == 0) {
                    flags = Hand.FROM_BOTTOM
                }
                // The trace entry records the request code and chosen flags before the 3-D Secure
                // screen is opened.
                presenter.logger.log(
                    Level.TRACE,
                    null,
                    ChildManager.formatCall("ChildManager", "show3DSecurePage", requestCode, flags),
                )
                val navigator = presenter.context.navigator as Navigator
                (navigator as ActivityNavigator).open(
                    Card3DSecureActivity::class.java,
                    requestCode,
                    flags,
                )
            }

            4 -> {
                val controller = target as PhoneFormController
                val code = event as RegionPhoneCode?
                if (controller.phoneCode !== code) {
                    controller.phoneCode = code
                    controller.post(PhoneFormEvent.SET_PHONE_CODE, code)
                }
            }

            // Replaces the dialog text, and null is accepted.
            5 -> {
                val driverDialog = target as DriverDialog
                driverDialog.text = event as String?
            }

            6 -> {
                val h = target as PhoneInputController
                val code = event as RegionPhoneCode?
                if (h.phoneCode !== code) {
                    h.phoneCode = code
                    h.post(PhoneInputEvent.SET_PHONE_CODE, code)
                }
            }

            // Has the same pipeline shape as kind 0, using PhoneInputStep steps 0, 1 and 2 and
            // tying the subscription to the screen's disposables.
            7 -> {
                val view = target as PhoneInputScreen
                val states = (event as DriverSessionPresenter).stateSubject
                val mapped = CommonUtils.onAssembly(MappedObservable(states, PhoneInputStep(view, 0), 5))
                val filtered = CommonUtils.onAssembly(FilteredObservable(mapped, CheckFunction(28), 3))
                val selected = CommonUtils.onAssembly(MappedObservable(filtered, SelectorFunction(29), 5))
                val subscription = CommonUtils.onAssembly(MappedObservable(selected, PhoneInputStep(view, 1), 5))
                    .distinctUntilChanged()
                    .subscribe(PhoneInputStep(view, 2), RxFunctions.onErrorMissing, RxFunctions.emptyAction)
                view.disposables.addAll(subscription)
            }

            8 -> {
                val o = target as TextInputBase
                // The value is stored before it is emitted, so subscribers that read valueState
                // see the new value. A null event is emitted as Optional.empty().
                o.valueState.value = event
                o.valueListeners.onNext(Optional.ofNullable(event))
            }

            // The holder is updated before the change is emitted, so observers read the new text;
            // null is emitted as Optional.empty().
            9 -> {
                val statePanel = target as StatePanel
                val text = event as String?
                statePanel.textHolder.set(text)
                statePanel.changes.onNext(Optional.ofNullable(text))
            }

            // Uses the same store-then-emit order as kind 8, on the relay and listeners.
            10 -> {
                val input = target as ListenableInputBase
                input.relay.value = event
                input.listeners.onNext(Optional.ofNullable(event))
            }

            11 -> {
                val controller = target as PhoneEntryController
                val code = event as RegionPhoneCode?
                if (controller.phoneCode !== code) {
                    controller.phoneCode = code
                    controller.post(PhoneEntryEvent.SET_PHONE_CODE, code)
                }
            }

            12 -> {
                val controller = target as PhoneEditController
                val code = event as RegionPhoneCode?
                if (controller.phoneCode !== code) {
                    controller.phoneCode = code
                    controller.post(PhoneEditEvent.SET_PHONE_CODE, code)
                }
            }

            // Overwrites the chat id, and null clears it.
            13 -> {
                (target as ChatHolder).chatId = event as ChatId?
            }

            14 -> {
                val c3 = target as Controller
                val c = c3.childManager
                val requestCode = event as Int
                // Only the main page can use a transition other than this one.
                val flags = Hand.RIGHT_TO_LEFT

                // The page ordinal picks one of four screens, each opened with the event as
                // request code. Any other ordinal opens nothing and logs nothing.
                when (EnumOrdinals.ordinal(c3.page)) {
                    0 -> {
                        // The first main-page call fixes mainTransition to RIGHT_TO_LEFT. Later
                        // calls reuse whatever value is stored, even if something else has set it.
                        if (c3.mainTransition == null) {
                            c3.mainTransition = flags
                        }
                        c.logger.log(
                            Level.TRACE,
                            null,
                            ChildManager.formatCall("ChildManager", "showMainPage", requestCode, c3.mainTransition),
                        )
                        val navigator = c.context.navigator as DriverNavigator
                        (navigator as DriverActivityNavigator).open(
                            DriverMainActivity::class.java,
                            requestCode,
                            c3.mainTransition,
                        )
                    }

                    1 -> {
                        c.logger.log(
                            Level.TRACE,
                            null,
                            ChildManager.formatCall("ChildManager", "showOnTheWayPage", requestCode, flags),
                        )
                        (c.context.navigator as DriverNavigator as DriverActivityNavigator).open(
                            DriverOnTheWayActivity::class.java,
                            requestCode,
                            flags,
                        )
                    }

                    2 -> {
                        c.logger.log(
                            Level.TRACE,
                            null,
                            ChildManager.formatCall("ChildManager", "showPaymentPage", requestCode, flags),
                        )
                        (c.context.navigator as DriverNavigator as DriverActivityNavigator).open(
                            DriverPaymentActivity::class.java,
                            requestCode,
                            flags,
                        )
                    }

                    // The payment-status branch opens RateTripActivity.
                    3 -> {
                        c.logger.log(
                            Level.TRACE,
                            null,
                            ChildManager.formatCall("ChildManager", "showPaymentStatusPage", requestCode, flags),
                        )
                        (c.context.navigator as DriverNavigator as DriverActivityNavigator).open(
                            RateTripActivity::class.java,
                            requestCode,
                            flags,
                        )
                    }
                }
            }

            // Overwrites the form's address, and null is allowed.
            15 -> {
                (target as AddressForm).address = event as Address2?
            }

            // Forwards only the update's value, not the event object, to the presenter's updates
            // subject.
            16 -> {
                val r4 = target as ListPresenter
                val vo = event as UpdateEvent
                r4.updates.onNext(vo.value)
            }

            // Does the same as kind 16, applied to a ListHolder.
            17 -> {
                val holder = target as ListHolder
                val event2 = event as UpdateEvent
                holder.updates.onNext(event2.value)
            }

            18 -> {
                val resolver = target as DnsQuery?
                val query = event as HttpRequest
                // A fresh random Int is narrowed to Short, keeping its low 16 bits as the request
                // id.
                val requestId = Random().nextInt().toShort()
                // The encoded DNS message for the stored query is turned into text, and that text
                // replaces the placeholder in the request name.
                val request = CommonUtils.encodeToString(DnsCodec.encode(requestId, resolver), 11)
                // A missing name throws before any change, so the request is left untouched.
                val name = query.name
                    ?: throw IllegalArgumentException("Empty full dns query prototype.")
                // A name without the placeholder also throws and leaves the name unchanged.
                if (!name.contains("\${dns_request}")) {
                    throw IllegalArgumentException("Query does not contains variable: \${dns_request}")
                }
                query.name = name.replace("\${dns_request}", request)
            }

            // Opens the command payload in a browser from the holder's context, but only when
            // TextUtils2.hasText accepts it; otherwise nothing happens.
            19 -> {
                val h = target as OpenUrlCommand
                val view = event as DriverMainViewHolder
                val orderId = h.payload as String?
                if (TextUtils2.hasText(orderId)) {
                    Browser.open(view.context, orderId)
                }
            }

            // Invokes the stored no-argument block for each event, and the event must still be a
            // View.
            20 -> {
                val block = target as () -> Unit
                val view = event as View
                block.invoke()
            }

            // Passes the event unchanged to the stored callback.
            21 -> {
                (target as ValueCallback).invoke(event)
            }

            // Drops the task id from the cache's id collection.
            22 -> {
                val cache = target as IdCache
                val taskId = event as Int
                cache.ids.remove(taskId)
            }

            23 -> {
                val registry = target as PropertyStore
                val result = ListText.join(event as List<String?>?)
                // Trimming removes every character up to and including space, so a joined result
                // such as "  " leaves length 0 and nothing is recorded.
                if (result != null && result.trim { it <= ' ' }.length > 0) {
                    // The registry keeps the full joined text even when no tracker is available.
                    registry.put("OPERATOR", result)
                    val tracker = Trackers.current()
                    if (tracker != null) {
                        // The copy sent to the tracker is truncated through TextUtils2.truncate
                        // with limit 36, while the registry keeps the untruncated value.
                        val shortened = TextUtils2.truncate(36, result)
                        val firebaseAnalytics = (tracker as FirebaseTracker).firebaseAnalytics
                        // With no tracker or no analytics instance, the tracker send is skipped
                        // without error.
                        if (firebaseAnalytics != null) {
                            val measurement = firebaseAnalytics.a
                            measurement.e(k0_2(measurement, null, "OPERATOR", shortened, false, 0))
                        }
                    }
                }
            }

            // Renders the command's payload state on the loading fragment, and the state may be
            // null.
            24 -> {
                val registry = target as RenderStateCommand
                val view = event as LoadingView
                val state = registry.payload as ChildState?
                (view as BaseLoadingFragment).render(state)
            }

            // Hands the stored item to the receiver that arrives as the event.
            25 -> {
                val item = target as SendItem
                (event as ItemReceiver).receive(item)
            }

            // Records the error's toString() under verification_error_local.
            26 -> {
                val err3 = target as VerificationError
                val analytics = event as Analytics
                analytics.setValue("verification_error_local", err3.toString())
            }

            // Records how the SOS call was made using the enum's toString().
            27 -> {
                val sosWay = target as SosWay
                val analytics = event as Analytics
                analytics.setValue("sos_call_way", sosWay.toString())
            }

            28 -> {
                val error = target as VerificationError?
                val analytics = event as Analytics
                // A null error writes nothing, so any earlier backend_error value is left as it
                // was.
                error?.let {
                    analytics.setValue("backend_error", it.toString())
                }
            }

            else -> {
                // Reloads whichever page the list currently holds.
                val list = target as PagedList
                event as Int
                list.loadPage(list.currentPage)
            }
        }
    }
}
