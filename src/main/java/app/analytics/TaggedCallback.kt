/*
 * Adapts one class to many callback interfaces (futures, tasks, stream operators, predicates,
 * binders and file callbacks), and the integer kind chosen at construction picks which branch of
 * each overridden method runs. The two fields first and second carry that branch's captured values
 * and are cast to the types the branch expects, so a kind paired with the wrong values fails with
 * a ClassCastException when invoked. Some branches build new instances with other kinds, such as
 * 25 for filtering and 27 for mapping, and chain them into reactive pipelines. Other branches
 * cover config fetch bookkeeping, a real-time connection loop, top-up routing by payment type,
 * card binding and one-time event scheduling.
 */
package app.analytics

import accounts.AccountUpdate
import analytics.Analytics
import android.content.Context
import android.os.Trace
import android.util.Log
import api.AccountStatus
import api.AddedMethod
import api.CancelResult
import api.CardConversion
import api.ConversionRequest
import api.FeeCheck
import api.LinkResponse
import api.LinkResult
import app.model2.PaymentMethod
import api.PaymentOptionsRequest
import api.PaymentType
import api.RedirectTarget
import api.ResponseCode
import api.SessionState
import async.JobHandle
import async.JobLookup
import async.Launcher
import async.StartMode
import binding.BoundItems
import binding.BoundView
import binding.ItemBinder
import cancellation.CancellationFlow
import cards.CardBinder
import cards.CardItem
import cards.ChipBinder
import cards.DetailBinder
import checkout.ConvertedMethod
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import common.ConversionStep
import common.DependencyContainer
import common.PaymentsModule
import common.RepositoryStep
import common.StateRecord
import common.TopUpStep
import completables.RunnableCompletable
import component.ComponentSpec
import component.InstanceFactory
import config.ConfigSnapshot
import config.ConfigStore
import config.FetchCoordinator
import config.FetchMetadata
import config.GuardedRunnable
import config.RealtimeClient
import configerrors.ServerException
import configerrors.ThrottledException
import confirmation.ConfirmationStep
import confirmation.FeeConfirmation
import conversions.SingleToMaybe
import details.AccountDetails
import device.DeviceInfoSource
import domain.GeoRequest
import domain.GeocodeResult
import domain.TopUpAmount
import downloads.DownloadSource
import downloads.DownloadTarget
import entries.AccountItem
import events.NavigationEvent
import events.UiEvent
import files.FileCallback
import flow.FlowController
import flow.TypeMapper
import foreground.ForegroundAction
import futures.FutureCompleter
import futures.FutureResolver
import geocoding.GeocodeQuery
import geocoding.GeocodeService
import hooks.Assembly
import icons.IconLoader
import imaging.ImageProvider
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Collections
import java.util.Date
import java.util.Objects
import java.util.Optional
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import jobs.JobCanceller
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.r_2
import labels.LabelFormatter
import linked.LinkedAccount
import linking.LinkedAccountMapper
import linking.MappingStep
import linking.WalletLinker
import listutil.Lists
import lookup.LookupCache
import lru.LruTable
import mappers.ResultMapper
import maybes.EmptyMaybe
import maybes.MaybeStep
import maybes.MaybeTransform
import memory.MemoryStore
import mobilemoney.MobileMoneyStep
import observables.FilteredObservable
import options.PaymentOptionsProvider
import outcome.Outcome
import outcome.OutcomeReason
import payments.DanaClient
import payments.GopayClient
import payments.PaymentStore
import payments.ZainCashClient
import platform.RemoteSettings
import platform.SdkRuntime
import app.functional.ValueConsumer
import reactive.ValueMapper
import reactive.ValuePredicate
import records.EventRecord
import safety.CrashGuard
import screens.PaymentScreen
import screens.TopUpPresenter
import screens.TopUpResultHandler
import screens.TrackedScreen
import settings.AppSettings
import singles.ChainedSingle
import state.StateSource
import streams.MaybeStream
import streams.ObservableStream
import streams.SingleStream
import support.AppEventTask
import support.EventSender
import support.RedirectTargets
import suspending.SuspendBlock
import text.TextFormatter
import views.PaymentCardView
import work.CancelFlagSetter
import work.FutureBlockRunner
import work.InlineExecutor

/**
 * Callback shared by several call sites; [kind] selects which behaviour runs.
 */
class TaggedCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?
) :
    InstanceFactory<Any?>,
    ItemBinder<Any?>, SuccessContinuation<Any?, Any?>, Continuation<Any?, Any?>, ValueConsumer,
    ValueMapper<Any?, Any?>, FutureResolver<Any?>, FileCallback, ValuePredicate<Any?>, ej.h_2, ej.f_2 {

    /**
     * Swaps the first two arguments so the string lands in first, which is where the branches that
     * read a name, id or deeplink look for it.
     */
    constructor(name: String, kind: Int, second: Any?) : this(kind, name, second)

    /**
     * Fixes kind 11, so attach falls through to its else branch and runs the function on the
     * executor.
     */
    constructor(executor: Executor, function: Function0<*>) : this(11, executor, function as r_2)

    /**
     * Fixes kind 9, the coroutine-launching branch of attach.
     */
    constructor(context: CoroutineContext, function: Function2<*, *, *>) : this(9, context, function as SuspendBlock)

    /**
     * Bridges the completer to different execution styles; each branch wires cancellation of the
     * completer's future before starting the work, so a cancel that arrives first is not lost.
     */
    override fun attach(completer: FutureCompleter): Any? {
        return when (kind) {
            9 -> {
                val context = first as CoroutineContext
                val start = StartMode.DEFAULT
                val block = second as SuspendBlock
                // The job may be absent from the context, in which case the canceller receives
                // null.
                val job = context.get(JobLookup.KEY) as JobHandle?
                val canceller = JobCanceller(job, 4)
                // A null cancellation future means nothing can cancel from outside, so no listener
                // is added.
                val future = completer.cancellationFuture
                if (future != null) {
                    future.addListener(canceller, InlineExecutor.INSTANCE)
                }
                // The block runs through FutureBlockRunner, which receives the completer so the
                // coroutine's result can settle the future; the launch call's return value becomes
                // attach's result.
                Launcher.launch(
                    Launcher.scopeOf(context),
                    null,
                    start,
                    FutureBlockRunner(block as Function2<*, *, *>, completer, null),
                    1
                )
            }

            // Same cancellation-flag pattern as the default branch, but it runs a ForegroundAction
            // and returns the literal string rather than Unit.
            10 -> {
                val executor = first as Executor
                val action = second as ForegroundAction
                // The flag starts false and is set by the listener on cancellation;
                // GuardedRunnable receives it so the runnable can observe the cancel.
                val cancelled = AtomicBoolean(false)
                val flagSetter = CancelFlagSetter(cancelled, 0)
                val future = completer.cancellationFuture
                if (future != null) {
                    future.addListener(flagSetter, InlineExecutor.INSTANCE)
                }
                executor.execute(GuardedRunnable(cancelled, completer, action, 1))
                "setForegroundAsync"
            }

            else -> {
                // Default branch used by the executor constructor: runs a plain function on the
                // executor and completes the future through GuardedRunnable.
                val executor = first as Executor
                val action = second as r_2
                val cancelled = AtomicBoolean(false)
                val flagSetter = CancelFlagSetter(cancelled, 1)
                val future = completer.cancellationFuture
                if (future != null) {
                    future.addListener(flagSetter, InlineExecutor.INSTANCE)
                }
                executor.execute(GuardedRunnable(cancelled, completer, action as Function0<*>))
                Unit
            }
        }
    }

    /**
     * Filter used by kind 25 in the options pipeline; it reads first and second directly and does
     * not check kind.
     */
    override fun test(value: Any?): Boolean {
        val provider = first as PaymentOptionsProvider
        val paymentMethods = provider.supportedTypes as Set<*>
        val expectedCards = second as Map<*, *>
        val method = value as PaymentType

        // A type passes only if the provider supports it; the two wallet types also need a
        // matching entry in the card map, while every other supported type passes with no map
        // check.
        return paymentMethods.contains(method) &&
                (method != PaymentType.BY_STRIPE_APPLE_PAY || expectedCards.containsKey(PaymentMethod.BY_STRIPE_APPLE_PAY)) &&
                (method != PaymentType.BY_NATIVE_APPLE_PAY || expectedCards.containsKey(
                    PaymentMethod.BY_NATIVE_APPLE_PAY
                ))
    }

    /**
     * Single-value consumer whose kind picks among cache writes, tracking, navigation, account
     * updates and cancellation handling.
     */
    override fun accept(value: Any?) {
        when (kind) {
            7 -> {
                val cache = first as LookupCache
                val query = second as GeocodeQuery
                // Stores the geocode result in the LRU table under the original query, so a later
                // identical query can be answered from memory.
                val result = value as GeocodeResult
                ((cache.store as MemoryStore).table as LruTable).put(query, result)
            }

            // Here first is the id string, as set by the swapping constructor, and the received
            // value is the timestamp stored under that id.
            12 -> {
                val source = second as TrackedScreen
                val id = first as String
                val time = value as Long
                source.tracker.putTime(id, time)
            }

            // Writes both the time and the record under the screen's own tracking key, not under a
            // passed-in id.
            13 -> {
                val screen = first as TrackedScreen
                val record = second as EventRecord
                val time = value as Long
                screen.tracker.putTime(screen.trackingKey, time)
                screen.tracker.putRecord(screen.trackingKey, record)
            }

            14 -> {
                val consumer = second as PaymentScreen
                val deeplink = first as String
                val handled = value as Boolean
                // Opens the URL only when nothing else reported the deeplink as handled; a true
                // value does nothing.
                if (!handled) {
                    consumer.emit(NavigationEvent.OPEN_URL, deeplink)
                }
            }

            // Shows progress, then redisplays the payment groups without the one that belongs to
            // the given account.
            16 -> {
                val screen = second as PaymentScreen
                val accountId = first as String
                screen.emit(UiEvent.SHOW_CARD_PROCESSING_PROGRESS, java.lang.Boolean.TRUE)
                val groups: Iterable<*> =
                    ((screen.paymentsHolder as PaymentsModule).store as PaymentStore).registry.groups.values
                screen.showPaymentGroups(
                    groups.filterTo(ArrayList<Any?>()) {
                        // Only the first item of each group is checked, so every group must be
                        // non-empty; groups whose first item has a different account id are kept.
                        !Objects.equals(((it as Collection<*>).iterator().next() as AccountItem).accountId(), accountId)
                    }
                )
            }

            19 -> {
                val store = first as PaymentStore
                val order = second as AccountItem
                val code = value as ResponseCode
                val registry = store.registry
                // Any response code other than OK leaves the registry unchanged.
                if (code == ResponseCode.OK) {
                    val status = (order.details as AccountDetails).status
                    // Accepted and accepted-pending accounts get update mode 1; any other status
                    // gets mode 2. Subscribing starts the completable with no result handling.
                    if (status != AccountStatus.ACCEPTED && status != AccountStatus.ACCEPTED_PENDING) {
                        Assembly.onCompletable(RunnableCompletable(AccountUpdate(registry, order, 2), 2)).subscribe()
                    } else {
                        Assembly.onCompletable(RunnableCompletable(AccountUpdate(registry, order, 1), 2)).subscribe()
                    }
                }
            }

            20 -> {
                val source = first as DeviceInfoSource
                val callback = second as Consumer<Any?>
                val error = value as Throwable
                source.log.error("Error on getDeviceInfo.", error)
                // Passing null keeps the caller's callback contract after a failure, so it still
                // gets a reply, just without device info.
                callback.accept(null)
            }

            else -> {
                // Handles a cancel result: the new state record is always saved, then the outcome
                // depends on whether the session state still matches what was expected when the
                // cancel began.
                val flow = first as CancellationFlow
                val callback = flow.callback as Consumer<Any?>
                val expected = second as SessionState
                val result = value as CancelResult
                val current = (flow.stateSource as StateSource).currentState()
                // Saved before the comparison, so the latest reference and details are recorded
                // even when the cancel ends in an error outcome.
                flow.lastRecord = StateRecord(current, result.reference, result.details)
                if (expected == current) {
                    // A handled result ends the flow with the flow's stored reason; an unhandled
                    // one continues the flow from the current state.
                    if (result.handled) {
                        callback.accept(Outcome(flow.reason as OutcomeReason, null))
                    } else {
                        flow.proceed(current)
                    }
                } else {
                    // The state moved on while the cancel was in flight, so the result is reported
                    // as a cancellation error rather than applied.
                    callback.accept(Outcome(OutcomeReason.NOTIFY_CANCELLATION_ERROR, null))
                }
            }
        }
    }

    /**
     * Mapping function whose kind picks the transformation; several branches return new streams
     * that the caller subscribes to.
     */
    override fun apply(value: Any?): Any? {
        return when (kind) {
            8 -> {
                val converter = first as GeocodeService
                val geocodeUtil = second as GeoRequest
                val error = value as Throwable
                Analytics.track("DEV_Geo_Geocode_Used_On_Platform_Failed")
                converter.log.error("Error on geocoding.", error)
                // Tracks and logs the platform geocoder failure, then retries the same request on
                // the fallback service and maps its result with ResultMapper(6).
                converter.fallback.geocode(geocodeUtil).transform(ResultMapper(6))
            }

            15 -> {
                val presenter = second as TopUpPresenter
                val touchPoint = first as String
                val amount = value as TopUpAmount
                // Payment type, account creator and fee quote are read up front; every wallet
                // branch below reuses the same quote for account creation and top-up.
                val checkout = presenter.checkout
                val paymentType = checkout.paymentType
                val accountCreator = checkout.accountCreator
                val quote = presenter.feeQuote
                // The payment type's ordinal selects how the top-up is performed.
                val single = when (paymentType.ordinal) {
                    // Ordinal 1 tops up directly with the presenter's top-up source and the touch
                    // point from first; ordinals 3 and 9 use the repository's account-based calls.
                    1 -> presenter.repository.topUp(amount, presenter.topUpSource, quote, touchPoint)

                    // Ordinals 2 and 6 return an already-failed stream, so the error travels
                    // through the same result handler instead of being thrown here.
                    2 -> SingleStream.failed(
                        RuntimeException("Requested top-up by Apple Pay but ApplePayRepository not implemented")
                    )

                    3 -> presenter.repository.topUpWithAccount(amount, accountCreator, quote)

                    // Wallet branches share one shape: parse the redirect target from the quote,
                    // create an account for the method, link it through a client or repository
                    // step, then chain the top-up step onto the linked result.
                    4 -> {
                        val repository = presenter.repository
                        // requireNonNull makes an unparsable redirect key throw
                        // NullPointerException here, before any account is created.
                        val target = Objects.requireNonNull(RedirectTargets.parse(quote.redirectKey))
                        val created = accountCreator.createAccount(PaymentMethod.BY_GOPAY, target)
                        val client = repository.gopayClient as GopayClient
                        val linked = Assembly.onSingle(ChainedSingle(created, MappingStep(client, 12), 0))
                        Assembly.onSingle(ChainedSingle(linked, TopUpStep(repository, amount, quote, 3), 0))
                    }

                    // Ordinals 5 and 7 differ only in the payment method; both link through
                    // RepositoryStep mode 4 and finish with MobileMoneyStep.
                    5 -> {
                        val repository = presenter.repository
                        val target = Objects.requireNonNull(RedirectTargets.parse(quote.redirectKey))
                        val method = PaymentMethod.BY_MTN
                        val created = accountCreator.createAccount(method, target)
                        val linked = Assembly.onSingle(ChainedSingle(created, RepositoryStep(repository, 4), 0))
                        Assembly.onSingle(
                            ChainedSingle(linked, MobileMoneyStep(repository, method, amount, quote, 3), 0)
                        )
                    }

                    6 -> SingleStream.failed(
                        RuntimeException("Requested top-up by Apple Pay but ApplePayRepository not implemented")
                    )

                    7 -> {
                        val repository = presenter.repository
                        val target = Objects.requireNonNull(RedirectTargets.parse(quote.redirectKey))
                        val method = PaymentMethod.BY_MPESA
                        val created = accountCreator.createAccount(method, target)
                        val linked = Assembly.onSingle(ChainedSingle(created, RepositoryStep(repository, 4), 0))
                        Assembly.onSingle(
                            ChainedSingle(linked, MobileMoneyStep(repository, method, amount, quote, 3), 0)
                        )
                    }

                    8 -> {
                        val repository = presenter.repository
                        val target = Objects.requireNonNull(RedirectTargets.parse(quote.redirectKey))
                        val created = accountCreator.createAccount(PaymentMethod.BY_ZAIN_CASH, target)
                        val client = repository.zainCashClient as ZainCashClient
                        val linked = Assembly.onSingle(ChainedSingle(created, MappingStep(client, 13), 0))
                        Assembly.onSingle(ChainedSingle(linked, TopUpStep(repository, amount, quote, 5), 0))
                    }

                    9 -> presenter.repository.topUpWithLinkedAccount(amount, accountCreator, quote)

                    10 -> {
                        val repository = presenter.repository
                        val target = Objects.requireNonNull(RedirectTargets.parse(quote.redirectKey))
                        val created = accountCreator.createAccount(PaymentMethod.BY_DANA_E_WALLET, target)
                        val client = repository.danaClient as DanaClient
                        val linked = Assembly.onSingle(ChainedSingle(created, MappingStep(client, 14), 0))
                        Assembly.onSingle(ChainedSingle(linked, TopUpStep(repository, amount, quote, 0), 0))
                    }

                    11 -> {
                        val repository = presenter.repository
                        val target = Objects.requireNonNull(RedirectTargets.parse(quote.redirectKey))
                        val created = accountCreator.createAccount(PaymentMethod.BY_RAHAL, target)
                        val linked = Assembly.onSingle(ChainedSingle(created, RepositoryStep(repository, 0), 0))
                        Assembly.onSingle(ChainedSingle(linked, TopUpStep(repository, amount, quote, 1), 0))
                    }

                    // The mode numbers passed to RepositoryStep and TopUpStep differ per branch;
                    // for example, ordinal 11 links with mode 0 and tops up with mode 1, while
                    // ordinal 12 uses 2 and 4.
                    12 -> {
                        val repository = presenter.repository
                        val target = Objects.requireNonNull(RedirectTargets.parse(quote.redirectKey))
                        val created = accountCreator.createAccount(PaymentMethod.BY_ORANGE_MONEY, target)
                        val linked = Assembly.onSingle(ChainedSingle(created, RepositoryStep(repository, 2), 0))
                        Assembly.onSingle(ChainedSingle(linked, TopUpStep(repository, amount, quote, 4), 0))
                    }

                    else -> null
                }
                // Every branch's stream ends in the same handler, built with the payment type so
                // results can be attributed per method.
                val handler = TopUpResultHandler(presenter, paymentType, 0)
                // Ordinal 0 or any ordinal above 12 leaves single null, and the non-null assertion
                // then throws NullPointerException.
                Assembly.onMaybe(SingleToMaybe(single!!, handler, 1))
            }

            21 -> {
                // Accepts either the API client, using its linked-account mapper, or a mapper
                // passed in directly.
                val source = (first as? app.sync.PaymentApiClient)?.linkedAccounts ?: first as LinkedAccountMapper
                val paymentMethod = second as PaymentMethod
                val result = value as LinkResponse
                // Only three payment methods have mappers here; any other method throws, so this
                // branch must only see responses for those methods.
                val next = when (paymentMethod) {
                    PaymentMethod.BY_MTN -> (source.mtnMapper.convert(result) as LinkedAccount)
                    PaymentMethod.BY_MPESA -> (source.mpesaMapper.convert(result) as LinkedAccount)
                    PaymentMethod.BY_ORANGE_MONEY -> (source.orangeMoneyMapper.convert(result) as LinkedAccount)
                    else -> throw RuntimeException("Wrong added account answer")
                }
                next
            }

            22 -> {
                val mobilePaymentOperator = first as WalletLinker
                val paymentMethod = second as PaymentMethod
                val result = value as LinkResult
                // The one method singled out uses its own client, and every other method confirms
                // the token through the default client.
                if (paymentMethod == PaymentMethod.BY_MPESA) mobilePaymentOperator.mpesaClient.confirm(result.token) else mobilePaymentOperator.defaultClient.confirm(
                    result.token
                )
            }

            24 -> {
                val method = first as String
                val result = value as AddedMethod
                val onAddedPaymentMethod = second as StateRecord
                val formatter = onAddedPaymentMethod.formatter as TextFormatter
                // Wraps the formatted label in a present Optional; the formatter must also be a
                // LabelFormatter, or the cast throws.
                Optional.of((formatter as LabelFormatter).format(method, result.label))
            }

            // Builds a three-stage Maybe pipeline: check the request, convert it, then map the
            // result into a ConvertedMethod through a kind 27 instance.
            26 -> {
                val paymentOptionProvider = first as PaymentOptionsProvider
                val cardOnFileAction = second as CardConversion
                val requestConvertToStripePaymentMethod = value as ConversionRequest
                val returnUrl = cardOnFileAction.returnUrl

                // Starts from a Maybe holding just the request, so an empty result from either
                // conversion step short-circuits the later stages.
                val request = MaybeStream.of(requestConvertToStripePaymentMethod)
                val checked = Assembly.onMaybe(
                    MaybeStep(request, ConversionStep(paymentOptionProvider, requestConvertToStripePaymentMethod), 0)
                )
                val converted = Assembly.onMaybe(
                    MaybeTransform(checked, ConversionStep(paymentOptionProvider, requestConvertToStripePaymentMethod), 0)
                )
                // The return URL is captured from the card action now, because the kind 27 mapper
                // only sees the converted value and ignores it.
                Assembly.onMaybe(
                    MaybeTransform(converted, TaggedCallback(27, requestConvertToStripePaymentMethod, returnUrl), 1)
                )
            }

            27 -> {
                val requestConvertToStripePaymentMethod = first as ConversionRequest
                val returnUrl = second as RedirectTarget

                // Built only from the request captured in first and the return URL in second; the
                // mapped value passed to apply is not used.
                ConvertedMethod(
                    requestConvertToStripePaymentMethod.id, returnUrl,
                    requestConvertToStripePaymentMethod.name,
                    requestConvertToStripePaymentMethod.details, requestConvertToStripePaymentMethod.metadata
                )
            }

            // Produces the options available for the request: each requested type is mapped,
            // filtered through the kind 25 predicate against the card map, and collected.
            28 -> {
                val paymentOptionProvider = first as PaymentOptionsProvider
                val request = second as PaymentOptionsRequest
                val stripePaymentMethodIdToCardOnFile = value as Map<*, *>
                val types = request.types
                // A null or empty type list skips filtering and yields an empty list, which still
                // goes through the final mapping step.
                val options = if (types != null && !types.isEmpty()) {
                    val items = ObservableStream.fromItems(Lists.mapAll(types, TypeMapper(2)))
                    val filter = TaggedCallback(25, paymentOptionProvider, stripePaymentMethodIdToCardOnFile)
                    Assembly.onObservable(FilteredObservable(items, filter, 5)).collectList()
                } else {
                    SingleStream.of(Collections.EMPTY_LIST)
                }
                // MappingStep mode 8 receives the same card map, so the filtered list is combined
                // with the cards in a second pass.
                Assembly.onSingle(ChainedSingle(options, MappingStep(stripePaymentMethodIdToCardOnFile, 8), 1))
            }

            else -> {
                // Turns a fee check into the next confirmation step: completed finishes the flow,
                // a required fee with a quote asks for confirmation, and all else fails.
                val source = first as StateSource
                val confirmation = second as FeeConfirmation
                val check = value as FeeCheck
                // Completion also finishes the flow controller before returning an empty Maybe, so
                // a completed check emits no confirmation step.
                if (check.completed) {
                    (source as FlowController).finish()
                    Assembly.onMaybe(EmptyMaybe.INSTANCE)
                } else {
                    if (check.feeRequired) {
                        val quote = check.quote
                        if (quote != null) {
                            confirmation.pendingQuote = quote
                            // The quote is stored on the confirmation before the step is emitted,
                            // so whoever handles the fee-confirmation step can read it. A required
                            // fee with a null quote falls through to FAILED.
                            return MaybeStream.of(ConfirmationStep.CONFIRM_FEE_REQUIRED)
                        }
                    }
                    MaybeStream.of(ConfirmationStep.FAILED)
                }
            }
        }
    }

    /**
     * Factory used by the dependency container; kind 0 builds a version entry and all other kinds
     * delegate to a component factory.
     */
    override fun create(container: DependencyContainer): Any? {
        return when (kind) {
            0 -> {
                val name = first as String
                // The version is extracted from the Context held by the container, so a Context
                // must be registered before this factory runs.
                val version = (second as VersionExtractor).extract(container.get(Context::class.java) as Context)
                VersionEntry(name, version)
            }

            else -> {
                val context = first as String
                val discriminator = second as ComponentSpec
                // The finally block ends the trace section even when the factory throws, keeping
                // begin and end calls paired.
                try {
                    Trace.beginSection(context)
                    discriminator.factory.create(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Success continuation that ignores its input, caches the config as an already-completed task
     * on the store, and passes the same config on.
     */
    override fun then(result: Any?): Task<Any?> {
        val store = first as ConfigStore
        val config = second as ConfigSnapshot
        // Locked on the store so readers under the same lock do not see the cached task
        // half-assigned.
        synchronized(store) {
            store.cachedTask = Tasks.forResult(config)
        }
        return Tasks.forResult<Any?>(config)
    }

    /**
     * Task continuation: kind 4 starts a fetch, kind 5 records the fetch outcome, and the default
     * branch runs one real-time connection attempt.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            // Passes 0 as the minimum fetch interval along with the custom header map held in
            // second.
            4 -> (first as FetchCoordinator).fetchIfNeeded(task, 0L, second as HashMap<String, String>)

            5 -> {
                val fetcher = first as FetchCoordinator
                val fetchTime = second as Date
                if (task.isSuccessful) {
                    val metadata = fetcher.metadata
                    synchronized(metadata.lock) {
                        // Success stores status -1 together with the fetch time from second, so
                        // the saved time reflects when this fetch started.
                        metadata.prefs.edit().putInt("last_fetch_status", -1)
                            .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
                    }
                } else {
                    // Throttling stores status 2 and any other exception stores 1; a failed task
                    // with a null exception leaves the stored status unchanged.
                    val exception = task.exception
                    if (exception != null) {
                        if (exception is ThrottledException) {
                            val metadata = fetcher.metadata
                            synchronized(metadata.lock) {
                                metadata.prefs.edit().putInt("last_fetch_status", 2).apply()
                            }
                        } else {
                            val metadata = fetcher.metadata
                            synchronized(metadata.lock) {
                                metadata.prefs.edit().putInt("last_fetch_status", 1).apply()
                            }
                        }
                    }
                }
                // Returns the original task, so later continuations see the fetch's own result or
                // failure.
                task
            }

            else -> {
                // responseCode stays null when the connection task failed or the code could not be
                // read, and the finally block treats that as retryable.
                val client = first as RealtimeClient
                val connectionTask = second as Task<*>
                var responseCode: Int? = null
                var connection: HttpURLConnection? = null
                try {
                    // A failed connection task is rethrown as an IOException so the catch below
                    // handles it like any other connection error.
                    if (!connectionTask.isSuccessful) {
                        throw IOException(connectionTask.exception)
                    }
                    // connectionRunning is set and cleared under the client's lock, and the
                    // finally block clears it on every path.
                    synchronized(client) {
                        client.connectionRunning = true
                    }
                    connection = connectionTask.result as HttpURLConnection
                    val code = connection.responseCode
                    responseCode = code

                    if (code == HttpURLConnection.HTTP_OK) {
                        synchronized(client) {
                            // A successful connection resets the retry budget to 8 and clears the
                            // stored backoff before listening to the stream.
                            client.retryCount = 8
                        }
                        client.backoffStore.setBackoff(0, FetchMetadata.DEFAULT_BACKOFF_TIME)
                        // listen runs on this thread for as long as the stream is open; once it
                        // returns, the finally block runs its retry decision.
                        client.openStream(connection).listen()
                    }
                } catch (exception: IOException) {
                    Log.d(
                        "FirebaseRemoteConfig",
                        "Exception connecting to real-time RC backend. Retrying the connection...",
                        exception
                    )
                } finally {
                    // Closes the connection on every path, including after an exception.
                    RealtimeClient.closeConnection(connection)
                    synchronized(client) {
                        client.connectionRunning = false
                    }
                    // A missing status code counts as a retryable failure.
                    val isRetryableError = responseCode == null || RealtimeClient.isRetryable(responseCode)
                    // Each retryable outcome, including a null code, records a failure time before
                    // the retry is scheduled.
                    if (isRetryableError) {
                        client.recordFailure(Date(System.currentTimeMillis()))
                    }
                    // An error is reported only for a known, non-retryable, non-200 status;
                    // retryable codes and a finished 200 stream both reach scheduleRetry. For
                    // example, a 403 that isRetryable rejects is reported, while a 200 whose
                    // stream ended reconnects.
                    if (!isRetryableError && responseCode != HttpURLConnection.HTTP_OK) {
                        val statusCode: Int = responseCode!!
                        var message =
                            String.format(
                                "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                statusCode
                            )
                        // For 403 the generic message is replaced with the text read from the
                        // connection's error stream.
                        if (statusCode == 403) {
                            message = RealtimeClient.readErrorMessage(connection!!.errorStream)
                        }
                        client.reportError(ServerException(statusCode, 0, message))
                    } else {
                        client.scheduleRetry()
                    }
                }
                // Completes with null whatever the outcome; errors travel through reportError or
                // the retry path, not through this task.
                Tasks.forResult(null)
            }
        }
    }

    /**
     * Starts the event-sending task at most once per process, and only when both the local
     * settings and the remote logging switch allow it; every stage is guarded so a failure is
     * reported rather than thrown.
     */
    fun scheduleEventSending() {
        val token = second as AppSettings?
        val skipEventName = first as String

        // Once the crash guard has disabled the sender class, this returns before settings are
        // read or remote settings are loaded.
        if (CrashGuard.isDisabled(EventSender::class.java)) {
            return
        }
        try {
            // A null settings object counts as disabled, so nothing is scheduled.
            val enabled = token?.featureEnabled ?: false
            // Remote settings are loaded before the switch is read; a failure is reported against
            // the settings class and treated as disabled.
            val remoteEnabled: Boolean = if (CrashGuard.isDisabled(RemoteSettings::class.java)) {
                false
            } else {
                try {
                    RemoteSettings.INSTANCE.load()
                    RemoteSettings.loggingSwitch.isEnabled()
                } catch (th: Throwable) {
                    CrashGuard.report(th, RemoteSettings::class.java)
                    false
                }
            }
            if (enabled && remoteEnabled) {
                val sender = EventSender.INSTANCE
                if (CrashGuard.isDisabled(sender)) {
                    return
                }
                try {
                    // The static started flag is set before the task is submitted, so later calls
                    // skip even if submission then throws.
                    if (!EventSender.started) {
                        EventSender.started = true
                        SdkRuntime.executor().execute(AppEventTask(skipEventName, 0))
                    }
                } catch (th2: Throwable) {
                    // The failure is reported against the sender instance, while the outer catch
                    // reports against the sender class.
                    CrashGuard.report(th2, sender)
                }
            }
        } catch (th3: Throwable) {
            CrashGuard.report(th3, EventSender::class.java)
        }
    }

    /**
     * Binds one card item to the payment card view; visibility of each optional part follows its
     * data so reused views do not show stale content.
     */
    override fun bind(value: Any?, holder: BoundView) {
        val binder = first as CardBinder
        val imageProvider = second as ImageProvider
        // The value must be a CardItem and the holder a PaymentCardView, or the casts throw.
        value.let { it as CardItem }.let { item ->

            (holder as PaymentCardView).apply {

                valueField.setValue(item.value)
                valueField.setEnabled(item.selected)
                // The badge text and its visibility both follow showBadge, so no stale label
                // remains when the badge is hidden.
                badgeText.setText(if (item.showBadge) binder.strings().verifiedLabel() else null)
                badgeText.setVisible(item.showBadge)
                // Selected wins over untrusted: a selected item shows the tick even if untrusted;
                // an unselected untrusted item shows the secure icon; otherwise no icon is loaded.
                val icon = when {
                    item.selected -> "IC_TICK_SMALL"
                    !item.trusted -> "IC_SECURE"
                    else -> null
                }
                IconLoader.load(imageProvider, icon, statusIcon)
                statusIcon.setVisible(icon != null)

                titleText.setText(item.title)
                subtitleText.setText(item.subtitle)
                detailList.submit(BoundItems(item.details, DetailBinder(0)))
                footerText.setText(item.footer)
                captionText.setText(item.caption)
                chipList.submit(BoundItems(item.chips, ChipBinder(imageProvider, 0)))
                // The chip list is hidden when the item has no chips, while the detail list is
                // always shown.
                chipList.setVisible(item.chips.size > 0)

                noteText.setText(item.note)
                // The note is hidden when Lists.hasText reports no text.
                noteText.setVisible(Lists.hasText(item.note))
            }
        }
    }

    /**
     * Records the downloaded file and its source on the target, then notifies the ready callback
     * if one is set.
     */
    override fun onFile(file: File) {
        val flattener = first as DownloadTarget

        // Source and file are assigned before the callback runs, so the callback can read both;
        // with no callback they are still stored.
        flattener.source = second as DownloadSource
        flattener.file = file
        val callback = flattener.onReady ?: return
        callback.run()
    }
}
