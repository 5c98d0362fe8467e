/*
 * Packs many small deferred operations into one class: the integer kind chosen at construction
 * picks the branch that runs, and two untyped arguments supply that branch's inputs. get() holds
 * the zero-argument work. That covers paged chat requests, resource queries, timed transport
 * calls, an order flow through pager, route, comment and cost confirmation, DNS resolution over
 * several transports, payment and wallet lookups, signal settings, and host and HTTP request
 * descriptions. apply() reads fields of a dispatch loop job. Some kinds build further
 * SwitchSupplier objects, so kind 19 defers kind 17 and kind 28 defers kind 27. Kinds 6 to 9 share
 * one FlowState: 6 resets it with a pager, 7 sets the route state, and 8 and 9 then read it.
 */
package app.dispatch2

import addressing.DnsMode
import android.location.Geocoder
import binding.Binder
import bj.h_2
import bj.t_2
import com.google.android.gms.tasks.Tasks
import app.presenter.TaggedDelegate
import dns.DnsCodec
import dns.DnsCodecs
import dns.DnsQuery
import dns.DnsType
import app.feed.BaseRequest
import app.feed.SectionsHolder
import dnsconfig.RequestConfig
import dnserrors.DnsException
import dnsrequests.DnsRequestHandler
import ej.j_2
import endpoints.Endpoint
import app.util.failure.ChainedFailureException
import fetching.FetchOp
import fetching.LinkProcessor
import filters.ChatLookup
import filters.FilterTask
import flows.Controller
import flows.FlowConsumer
import flows.FlowFunction
import flows.FlowState
import formatters.SwitchFormatter
import app.core.AppContext
import gateways.GatewayFunction
import app.core.PaymentGateway
import app.core.ServiceAdapter
import geo.GeocoderHolder
import app.wiring2.MessageHandlerRegistry
import headerstates.HeaderState
import app.dns.DnsServerEntry as HostEntry
import headers.HeaderLoader
import loaders.SettingsLoader
import app.dns.DnsRequest
import hosts.HostRecord
import app.image2.ImageRequest
import app.http.HttpRequestData
import java.io.IOException
import java.net.URI
import java.security.SecureRandom
import java.util.Collections
import java.util.Objects
import java.util.Random
import java.util.function.Supplier
import app.request.lazy.LazyRequest
import logmessages.LogMessage
import loglevels.LogLevel
import session.SessionManager
import logs.LogSink
import logs.LoggingConsumer
import app.mapping.SwitchMapper
import messages.IncomingMessage
import payments.ChatId
import model.LoginResult
import model.Money
import payments.Payment
import model.RequestParams
import payments.RoutePoint
import model.SecondaryStreamWriter
import model.StreamWriter
import okhttp3.ConnectionPool
import onboarding.OnboardingState
import onboarding.SubscriberTask
import app.dispatch5.MessageFilter
import operators.MessageFilterStep
import orders.Pager
import pagers.Segment
import pairs.HeaderEntry
import params.ParamHolder
import payments.PaymentQuery
import pipeline.PipelineStep
import pipeline.RetryCounter
import pipeline.TimingCallback
import pipeline.TransportExecutor
import app.device.BootAwarePreferences
import app.device.EnumPreferences
import app.model2.ChannelItem
import proto.DriverState
import proto.OpenRequest
import proto.OrderItem
import proto.PaymentUpdate
import proto.ResourceQuery
import proto.RouteSegment
import app.model2.ProfileHolder as SessionMessage
import payments.AccountRequest as TariffRequest
import app.model2.License as VehicleSettings
import remoteconfig.ConfigBuilder
import remoteconfig.ResolveStep
import remoteconfig.SignalClient
import remoteconfig.SignalHolder
import remoteconfig.SignalTask
import repositories.ConfigHolder
import requests.RequestData
import requestsources.RequestSource
import resolved.ResolvedHost
import routes.RouteState
import app.messaging4.QueuedSender
import senders.Tickler
import driver.DriverSession
import signalhosts.SignalConfigHost
import statuses.OrderStatusMapper
import app.streams.ConfigStreams
import app.base.Strings
import app.tasks.DeferredTaskSource
import app.balance.BalanceSource as StoreHolder
import sync.SyncRequest
import sync.SyncRequestAlt
import synctasks.SyncCallback
import app.sync.SwitchDispatcher as SyncRequestFactory
import synctasks.SyncTask
import tasks.TaskWrapper
import templates.TemplateUtils
import timers.ChannelTimer
import tracing.RequestTracker
import transports.TransportConfig
import tunnels.TunnelHelper
import urls.UrlParams
import commonutil.ScaleConstants
import commonutil.TextUtils2
import wallets.RequestConfigHolder
import app.chat.SwitchFunction
import y3.m_2

/**
 * One object runs a single branch, chosen by kind, of either get() or apply(). firstArg and
 * secondArg are cast to whatever that branch expects, so a mismatched argument fails with a
 * ClassCastException at the first cast.
 */
class SwitchSupplier(
    @JvmField val kind: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : j_2, java.util.function.Function<Any?, Any?> {

    /**
     * Both arguments stay null. Every get() branch casts at least one argument to a non-null type
     * and would throw, so objects built this way only suit apply().
     */
    constructor(kind: Int) : this(kind, null, null)

    /** The one-argument kinds, on a dispatch loop's jobs: 8 running and 9 queued runs, 10/11 its item, 12 a new ItemState. */
    override fun apply(value: Any?): Any? = when (kind) {
        // Any kind other than 8, 9 and 12 falls to item, not only 10 and 11, so value must then be
        // a LoopJob.
        8 -> (value as dispatch.LoopJob).running
        9 -> (value as dispatch.LoopJob).queued
        12 -> dispatch.ItemState()
        else -> (value as dispatch.LoopJob).item
    }

    /**
     * Most branches return the value of their last expression. Kinds 1, 2, 20, 23 and 28 can
     * return early, and any kind outside 0 to 28 takes the final else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? {
        return when (kind) {
            0 -> {
                val binder = this.firstArg as Binder
                val requestData = secondArg as RequestData
                val chatId = requestData.chatId
                // Copies chat id, offset, limit, after and before one to one into a fresh
                // RequestParams, and whatever send() gives back becomes the result.
                val requestParams = RequestParams().apply {
                    this.chatId = chatId
                    this.offset = requestData.offset
                    this.limit = requestData.limit
                    this.after = requestData.after
                    this.before = requestData.before
                }
                (binder.target as app.messaging4.AckingSender).send(requestParams)
            }
            // Kinds 1 and 2 differ only in the writer that builds the payload and in the
            // SyncCallback tag, which is 0 here and 2 in kind 2.
            1 -> {
                val request = this.firstArg as SyncRequest
                val chatId = secondArg as ChatId
                val syncTask = request.task as SyncTask
                val query = ResourceQuery(chatId)
                val streamWriter = StreamWriter()
                // If toBytes throws IOException, the branch returns t_2.d(e) at once and the query
                // is never sent.
                try {
                    query.payload = TextUtils2.toBytes(streamWriter)
                } catch (e: IOException) {
                    return t_2.d(e)
                }
                val single = syncTask.connection.channel.send(query)
                // The reply of the send is joined to a SyncCallback that holds the same SyncTask,
                // so the reply is handled by the task that issued it.
                val callback = SyncCallback(syncTask, 0)
                m_2.E(pj.i_2(single, callback, 1))
            }
            2 -> {
                val request = this.firstArg as SyncRequestAlt
                val chatId = secondArg as ChatId
                val syncTask = request.task as SyncTask
                val query = ResourceQuery(chatId)
                val streamWriter = SecondaryStreamWriter()
                try {
                    query.payload = TextUtils2.toBytes(streamWriter)
                } catch (e: IOException) {
                    return t_2.d(e)
                }
                val single = syncTask.connection.channel.send(query)
                val callback = SyncCallback(syncTask, 2)
                m_2.E(pj.i_2(single, callback, 1))
            }
            // A stored value is logged, put into EnumPreferences.cache under the same key and
            // returned through h_2.j. A missing key leaves the cache untouched.
            3 -> {
                val preferences = this.firstArg as BootAwarePreferences
                val key = secondArg as String
                val string = preferences.prefs.getString(key, null)
                if (string != null) {
                    EnumPreferences.logger.log(Strings.concat("Got value for ", key, " = ", string, " from disk"))
                    EnumPreferences.cache.put(key, string)
                    h_2.j(string)
                } else {
                    m_2.C(mj.j_2.a)
                }
            }
            // Runs the config on the step's own executor with no counting or timing, unlike kind
            // 5.
            4 -> {
                val step = this.firstArg as PipelineStep
                val config = secondArg as TransportConfig
                step.executor.execute(config)
            }
            // requestId is the counter value before the increment. For example, counter 5 gives
            // requestId 5 and leaves the counter at 6, while counter Long.MAX_VALUE - 1 gives that
            // id and leaves the counter at 0.
            5 -> {
                val retryCounter = this.firstArg as RetryCounter
                val config = secondArg as TransportConfig
                val requestId = retryCounter.counter
                val next = 1L + requestId
                retryCounter.counter = next
                // the counter starts over before it reaches Long.MAX_VALUE
                if (next == Long.MAX_VALUE) {
                    retryCounter.counter = 0L
                }
                // The start time is taken before execute() is called, so both timing callbacks
                // measure from the same instant, including the time spent inside execute().
                val currentTimeMillis = System.currentTimeMillis()
                val single = retryCounter.executor.execute(config)
                // The RequestTracker and both TimingCallbacks carry the same requestId, which ties
                // all three stages to this one call.
                val tracker = RequestTracker(retryCounter, config, requestId)
                val tracked = m_2.E(pj.g_2(single, tracker, 1))
                val successCallback = TimingCallback(retryCounter, requestId, currentTimeMillis, 0)
                val timed = m_2.E(pj.g_2(tracked, successCallback, 2))
                // Tags 0 and 1 tell the two TimingCallbacks apart. Both are attached in order
                // behind the tracker stage.
                val finalCallback = TimingCallback(retryCounter, requestId, currentTimeMillis, 1)
                m_2.E(pj.g_2(timed, finalCallback, 0))
            }
            // Clears driverState and routeState before storing the new pager, so state from an
            // earlier pager cannot leak into this one. Kind 7 later needs driverState set again.
            6 -> {
                val currentState = this.firstArg as FlowState
                val pager = secondArg as Pager
                currentState.driverState = null
                currentState.routeState = null
                currentState.pager = pager
                val binder = (currentState.context as AppContext).binder as Binder
                // The id is read before refresh() and is used as the chat id of the OpenRequest.
                val chatId = pager.details().id
                pager.refresh()
                val holder = binder.target as HandlerHolder
                val request = OpenRequest(chatId)
                val single = (holder.registry as MessageHandlerRegistry).channel.send(request)
                // The reply passes through consumer 1, function 0, then consumers 2 and 3, all
                // sharing currentState. Unlike most branches, e() is then called on the final
                // stage.
                val firstConsumer = FlowConsumer(currentState, 1)
                val first = m_2.E(pj.g_2(single, firstConsumer, 1))
                val function = FlowFunction(currentState, 0)
                val mapped = m_2.E(pj.f_2(first, function, 0))
                val secondConsumer = FlowConsumer(currentState, 2)
                val second = m_2.E(pj.g_2(mapped, secondConsumer, 2))
                val thirdConsumer = FlowConsumer(currentState, 3)
                m_2.E(pj.g_2(second, thirdConsumer, 0)).e()
            }
            // Requires driverState to be set. The non-null cast throws if it is still null, as it
            // is right after kind 6.
            7 -> {
                val currentState = this.firstArg as FlowState
                val reason = secondArg as ChannelItem
                // The new RouteState replaces any earlier one and takes its cost from the driver's
                // expected cost. Kinds 8 and 9 later read this object.
                val routeStatus = OrderStatusMapper.toStatus(reason)
                val routeState = RouteState(routeStatus, reason)
                currentState.routeState = routeState
                routeState.cost = (currentState.driverState as DriverState).expectedCost

                // CUSTOM_REASON hands control to the controller and ends with kj.j_2.a. Any other
                // reason goes on through a DeferredTaskSource with tag 1.
                if (reason == ChannelItem.CUSTOM_REASON) {
                    (currentState.controller as Controller).onCustomReason()
                    m_2.A(kj.j_2.a)
                } else {
                    val source = DeferredTaskSource(currentState, 1)
                    m_2.A(kj.g_2(source, 0))
                }
            }
            // Needs routeState from kind 7. The comment text is stored on it before the same
            // DeferredTaskSource step that kind 7 uses.
            8 -> {
                val currentState = this.firstArg as FlowState
                val text = secondArg as String
                (currentState.routeState as RouteState).comment = text
                val source = DeferredTaskSource(currentState, 1)
                m_2.A(kj.g_2(source, 0))
            }
            // Costs match when both are the same reference, which includes both null, or when
            // amount and currency are equal. For example, 100 USD against 100 USD confirms and
            // submits, while 100 against 120 calls onCostMismatch.
            9 -> {
                val currentState = this.firstArg as FlowState
                val money = secondArg as Money?
                val expectedCost = (currentState.routeState as RouteState).cost
                val scale = ScaleConstants.base

                if (money === expectedCost || (money != null && expectedCost != null && money.amount == expectedCost.amount && money.currency.equals(expectedCost.currency))) {
                    (currentState.routeState as RouteState).confirmed = true
                    currentState.submit()
                } else {
                    (currentState.controller as Controller).onCostMismatch()
                    m_2.A(kj.j_2.a)
                }
            }
            // Builds a new config from the one held in extra, so the stored config itself is not
            // changed by the added interceptor.
            10 -> {
                val endpoint = this.firstArg as LazyRequest
                val query = secondArg as DnsQuery
                val builder = TransportConfig.newBuilder(endpoint.extra as TransportConfig)
                // The interceptor holds both the endpoint and the query, so each request it
                // intercepts can be tied to this DNS query.
                builder.addInterceptor(RequestInterceptor(endpoint, query))
                val config = builder.build()
                val single = (endpoint.source as TransportExecutor).execute(config)
                // The executor's result passes through SwitchMapper kind 11 and then a
                // SyncRequestFactory of kind 4 bound to the default codec.
                val mapper = SwitchMapper(11)
                val mapped = m_2.E(pj.i_2(single, mapper, 1))
                val codec = DnsCodecs.DEFAULT
                val factory = SyncRequestFactory(codec, 4)
                m_2.E(pj.i_2(mapped, factory, 1))
            }
            // Sends the query straight to host and port instead of through an HTTP transport as
            // kind 10 does.
            11 -> {
                val endpoint = this.firstArg as LazyRequest
                val query = secondArg as DnsQuery
                val target = endpoint.source as Endpoint
                val host = target.host
                val port = target.port
                // With an extension on the query the buffer is 4096 bytes, otherwise 512, the
                // classic DNS message limit.
                val bufferSize = if (query.extension != null) 4096 else 512
                // A null extra means no timeout was given, and 15000 ms is used instead.
                val timeout = endpoint.extra as Long?
                val timeoutMillis = if (timeout != null) timeout else 15000L
                val config = RequestConfig(host, port, bufferSize, timeoutMillis)
                // Only the low 16 bits of the random int are kept, to fit the 16-bit DNS message
                // id, so two queries can share an id.
                val seqId = SecureRandom().nextInt().toShort()
                val bytes = DnsCodec.encode(seqId, query)
                // SignalTask kind 5 carries the config and the encoded bytes. Its result is then
                // paired with the same config through RequestConfigHolder kind 17.
                val task = SignalTask(5, config, bytes)
                val single = m_2.E(oj.s0_2(task, 2))
                val configHolder = RequestConfigHolder(config, 17)
                m_2.E(pj.f_2(single, configHolder, 0))
            }
            // A wallet id looks the wallet up directly. Without one, the wallet is searched for by
            // order id across the parent gateway's loaded store.
            12 -> {
                val gateway = this.firstArg as PaymentGateway
                val input = secondArg as PaymentQuery
                val walletId = input.walletId

                if (walletId != null) {
                    val maybe = (gateway.holder as StoreHolder).observe().j()
                    val function = GatewayFunction(2, gateway, walletId)
                    m_2.C(mj.n_2(maybe, function, 0))
                } else {
                    // Uses parent instead of gateway both for the store and as the GatewayFunction
                    // target. Only the final factory is bound to gateway itself.
                    val orderId = input.orderId
                    val parent = gateway.parent as PaymentGateway
                    val store = (parent.storeHolder as StoreHolder).store
                    // Every cached value of the store is passed to the loader, and the loaded
                    // values are then searched with GatewayFunction kind 0 for orderId.
                    val loaded = store.loader.load(store.cache.values).j()
                    val function = GatewayFunction(0, parent, orderId)
                    val found = m_2.C(mj.n_2(loaded, function, 1))
                    val mapper = SwitchMapper(23)
                    val mapped = m_2.C(mj.n_2(found, mapper, 0))
                    val factory = SyncRequestFactory(gateway, 16)
                    val result = m_2.C(mj.n_2(mapped, factory, 0))
                    val error = RuntimeException("Can't find wallet by Id.")
                    // The chain is joined through r() to a value built from the "Can't find wallet
                    // by Id." exception.
                    result.r(m_2.C(mj.f_2(error, 2)))
                }
            }
            // The list is handed unchanged to the function, whose result must be an h_2.
            13 -> {
                val function = this.firstArg as SwitchFunction
                val value = secondArg as List<*>
                function.apply(value) as h_2
            }
            // A chat id with no cached pager passes null to h_2.m.
            14 -> {
                val lookup = this.firstArg as ChatLookup
                val value = secondArg as ChatId
                h_2.m(lookup.cache.find(value) as Pager?)
            }
            // Patches the payments of the cached pager in place. For an unknown chat id the pager
            // is left alone and h_2.m receives null.
            15 -> {
                val lookup = this.firstArg as ChatLookup
                val message = secondArg as PaymentUpdate
                val cache = lookup.cache
                val chatId = message.chatId
                val updatedPayment = message.payment
                val attachment = cache.find(chatId) as Pager?
                var result: Any? = null
                if (attachment != null) {
                    val paymentsList = attachment.details().payments
                    // replaces the payment with the same id, or appends it
                    run update@{
                        if (paymentsList.items != null) {
                            // Only the first payment with a matching id is replaced. For example,
                            // ids [a, b] updated with b stay two long, while an update with c
                            // makes three.
                            for (i in 0 until paymentsList.items.size) {
                                if ((paymentsList.items[i] as Payment).paymentId.equals(updatedPayment.paymentId)) {
                                    paymentsList.items[i] = updatedPayment
                                    return@update
                                }
                            }
                        }
                        // A missing list is created first, so the update becomes its only element.
                        if (paymentsList.items == null) {
                            paymentsList.items = ArrayList()
                        }
                        paymentsList.items.add(updatedPayment)
                    }
                    result = attachment
                }
                h_2.m(result)
            }
            16 -> {
                val transport = this.firstArg as TransportConfig
                val connPool = secondArg as ConnectionPool

                // A transport with no tunnel configured is refused: there is no tunnel to go through.
                if (transport.tunnel == null) {
                    t_2.d(IllegalArgumentException("Tunnel is not available."))
                } else {
                    // The transport and the given connection pool both go to the shared helper,
                    // which builds the tunnel.
                    t_2.f(TunnelHelper.shared.create(transport, connPool))
                }
            }
            // A null map leaves the settings empty. Any key or value that is not a String throws a
            // ClassCastException while copying.
            17 -> {
                val params = this.firstArg as Map<*, *>?
                val delegate = secondArg as TaggedDelegate

                val settings = ConfigBuilder()
                settings.values = HashMap()
                if (params != null) {
                    for (entry in params.entries) {
                        val key = entry.key as String
                        val value = entry.value as String
                        settings.values.put(key, value)
                    }
                }

                val client = delegate.target as SignalClient
                val holder = SignalHolder(settings)
                // Tasks.call runs the SignalTask on the client's own executor. TaskWrapper then
                // adapts the resulting Task for kj.f_2.
                val task = Tasks.call(client.executor, SignalTask(1, client, holder))
                val wrapper = TaskWrapper(task)
                m_2.A(kj.f_2(wrapper, 0))
            }
            // Asks the Android Geocoder for at most one address at the point's coordinates,
            // widened to Double. The call blocks and may throw IOException.
            18 -> {
                val geocoderHolder = this.firstArg as GeocoderHolder
                val routePoint = secondArg as RoutePoint

                h_2.j(
                    (geocoderHolder.geocoder as Geocoder).getFromLocation(
                        routePoint.latitude.toDouble(),
                        routePoint.longitude.toDouble(),
                        1
                    )
                )
            }
            // The entries are formatted for the log only when DEBUG is enabled, and a null or
            // empty map logs "Empty." instead.
            19 -> {
                val gateway = this.firstArg as SignalConfigHost
                val configData = secondArg as Map<*, *>?
                val logger = gateway.logger as LogSink

                if (logger.isEnabled(LogLevel.DEBUG)) {
                    if (configData != null && !configData.isEmpty()) {
                        logger.debug("Setting signals to firebase remote config: ["
                                + TextUtils2.join(configData.entries, ", ", SwitchFormatter(25)) + "].")
                    } else {
                        logger.debug("Setting signals to firebase remote config: Empty.")
                    }
                }

                val delegate = gateway.delegate as TaggedDelegate
                // Does not apply the settings here but builds a kind 17 supplier, so the copying
                // and the signal task run only when kj.g_2 calls get().
                val supplier = SwitchSupplier(17, configData, delegate)
                m_2.A(kj.g_2(supplier, 0))
            }
            // Returns callback.get() as soon as one order does not fit. Otherwise it ends with
            // kj.j_2.a.
            20 -> {
                val router = this.firstArg as DriverSession
                val callback = secondArg as Supplier<*>

                val controller = router.streams as ConfigStreams
                val orderManager = controller.repository.store.manager as app.driver.core.DriverSessionPresenter

                val currentOrders = (orderManager.lastSessionMessage as SessionMessage).items
                // A null tariff list is replaced by an empty one, so the check below gets a list,
                // not null.
                var allowedTariffNames = (orderManager.tariffRequest as TariffRequest).tariffIds
                if (allowedTariffNames == null) {
                    allowedTariffNames = ArrayList<Any?>()
                }
                // The window is null when vehicle info is missing. It is compared by reference, so
                // only an order whose window is that same object passes.
                val currentWindow = (orderManager.vehicleSettings as VehicleSettings).vehicleInfo?.type

                // any order outside the current window or tariffs hands over to the callback
                val iterator = (currentOrders ?: Collections.EMPTY_LIST).iterator()
                while (iterator.hasNext()) {
                    val order = iterator.next() as OrderItem
                    // For example, with orders in windows [W, W] and tariffs [t1, t9], where only
                    // t1 is allowed, the second order triggers the callback. A null order list
                    // checks nothing.
                    if (order.window !== currentWindow || !TextUtils2.contains(allowedTariffNames, order.tariff)) {
                        return callback.get()
                    }
                }
                m_2.A(kj.j_2.a)
            }
            // Copies the costs, duration and timestamp from the input and adds the remaining value
            // that the timer computes for this segment.
            21 -> {
                val timer = this.firstArg as ChannelTimer
                val input = secondArg as RouteSegment
                val startCost = input.startCost
                val endCost = input.endCost
                val duration = input.duration
                val remaining = timer.remaining(input)
                val timestamp = input.timestamp
                bj.m_2.p(Segment(startCost, endCost, duration, remaining, timestamp))
            }
            // The event is recorded before the subscriber task starts, and its time is given to
            // the Tickler behind it.
            22 -> {
                val source = this.firstArg as RequestSource
                val onboardingState = secondArg as OnboardingState

                val currentTime = (source.clock as ServiceAdapter).recordEvent()
                val subscriberTask = SubscriberTask(onboardingState, 1)
                val single = m_2.E(pj.d_2(subscriberTask, 0))
                val tickler = Tickler(source, currentTime, 1)
                m_2.E(pj.f_2(single, tickler, 2))
            }
            // Only a non-empty base URL whose scheme and host equal the target's, compared
            // case-sensitively and null-safely, leads to a fetch. A malformed URL makes the URI
            // constructor throw.
            23 -> {
                val configHolder = this.firstArg as ConfigHolder
                val targetUrl = secondArg as String
                val rawUrl = configHolder.baseUrl as String

                if (TextUtils2.isNotEmpty(rawUrl)) {
                    val uri = URI(rawUrl)
                    val targetUri = URI(targetUrl)
                    if (Objects.equals(uri.scheme, targetUri.scheme) && Objects.equals(uri.host, targetUri.host)) {
                        val processor = configHolder.service as LinkProcessor
                        val params = UrlParams.parse(targetUrl)
                        val paramHolder = ParamHolder(params)
                        val fetchOp = FetchOp(processor, paramHolder, 0)
                        // The fetch result is replaced by t_2.f(true), logged through
                        // LoggingConsumer kind 21, filtered by MessageFilter kind 24, and returned
                        // directly.
                        val single = m_2.A(kj.f_2(fetchOp, 2)).f(t_2.f(true))
                        val consumer = LoggingConsumer(configHolder.logSink as LogSink, 21)
                        val logged = m_2.E(pj.g_2(single, consumer, 0))
                        val filter = MessageFilter(24)
                        return m_2.E(kj.w_2(logged, filter, null, 2))
                    }
                }
                // An empty base URL or a different scheme or host yields t_2.f(false) without
                // fetching.
                t_2.f(false)
            }
            // A message with id 129 is taken as the login result and sets the logged-in flag to
            // its success value. Any other message is logged with its contents as the argument.
            24 -> {
                val session = this.firstArg as SessionManager
                val incomingMessage = secondArg as IncomingMessage

                if (incomingMessage.getId() == 129) {
                    val loginResult = incomingMessage as LoginResult
                    session.setLoggedIn(loginResult.success)
                    if (loginResult.success) {
                        // onLogin runs only on success, so a failed login just clears the flag.
                        session.onLogin(loginResult.session, true)
                    }
                    m_2.A(kj.j_2.a)
                } else {
                    val args = arrayOf<Any?>(incomingMessage)
                    val logTarget = ChainedFailureException.DEFAULT_KIND
                    val logMessage = LogMessage(
                        6,
                        "Unexpected message received before login is succeeded: {}",
                        args
                    )
                    m_2.A(kj.g_2(logMessage, 1))
                }
            }
            // With a resolved host config, the entry's address goes into the template's
            // "${real_host}" placeholder and the pins are kept.
            25 -> {
                val state = this.firstArg as SettingsLoader
                val entry = secondArg as HostEntry

                val hostEntry = state.config as ResolvedHost?
                if (hostEntry != null) {
                    val host = TemplateUtils.replace(hostEntry.hostTemplate, entry.address, "\${real_host}")
                    val pins = hostEntry.pins
                    h_2.j(ImageRequest(host, pins))
                } else {
                    val type = entry.port
                    val host = entry.address

                    // Without a config, only an entry whose port equals 2 and whose address is not
                    // blank yields a request, with no pins. For example, an address of "  " trims
                    // to empty and falls through.
                    if (type == 2 && host != null && host.trim { it <= ' ' }.length > 0) {
                        h_2.j(ImageRequest(host, null))
                    } else {
                        m_2.C(mj.j_2.a)
                    }
                }
            }
            // Builds an HTTP request description from the header config. Without a config it
            // yields m_2.C(mj.j_2.a).
            26 -> {
                val handshakeState = this.firstArg as HeaderLoader
                val entry = secondArg as HostEntry

                val hostEntry = handshakeState.config as HeaderState.Config?

                if (hostEntry != null) {
                    val realHost = entry.address
                    val endpoint = entry.config

                    // Starts from an empty builder, so method and headers come only from its
                    // defaults and from the steps below.
                    val builder = HttpRequestData.toBuilder(null)
                    val headers = builder.headers
                    val path = hostEntry.path
                    if (path != null) {
                        builder.query = path
                    }

                    // Each header value first gets the entry's address for "${real_host}" and then
                    // the endpoint's address for "${final_host}". Headers whose key or processed
                    // value is null are dropped.
                    val headerIterator = (hostEntry.headers ?: Collections.EMPTY_LIST).iterator()
                    while (headerIterator.hasNext()) {
                        val header = headerIterator.next() as HeaderEntry
                        val key = header.key as String?
                        val processedVal = TemplateUtils.replace(
                            TemplateUtils.replace(header.value as String?, realHost, "\${real_host}"),
                            endpoint.address(), "\${final_host}"
                        )
                        val processed = HeaderEntry(key, processedVal)
                        if (key != null && processedVal != null) {
                            headers.add(processed)
                        }
                    }

                    val padding = hostEntry.padding
                    if (padding != null) {
                        // A resolved length of 0 or less adds no padding header.
                        val length = padding.length.resolve(7)
                        if (length > 0) {
                            if (length < 0) {
                                throw IllegalArgumentException(Strings.surround(length, "Length is less than 0: ", "."))
                            }
                            // random filler header
                            val random = Random()
                            val chars = CharArray(length)
                            for (i in 0 until length) {
                                // nextInt(16) picks indexes 0 to 15, so only the first 16
                                // characters of PADDING_ALPHABET can appear. A length of 5 gives a
                                // 5-character value.
                                val nextInt = random.nextInt(16)
                                chars[i] = HeaderState.PADDING_ALPHABET[nextInt]
                            }
                            headers.add(HeaderEntry("x-trash", String(chars)))
                        }
                    }

                    val body = hostEntry.body
                    if (body != null) {
                        builder.payload = body
                    }

                    // The headers are copied into a new list and the body is cloned, so later
                    // changes to the builder's list or array do not reach the built request.
                    val method = builder.method
                    val builderPath = builder.query
                    val list = ArrayList(headers)
                    val builderBody = builder.payload
                    var bodyCopy: ByteArray? = null
                    if (builderBody != null) {
                        bodyCopy = builderBody.clone()
                    }
                    h_2.j(HttpRequestData(method, builderPath, list, bodyCopy))
                } else {
                    m_2.C(mj.j_2.a)
                }
            }
            // Selects a DNS client that supports every required record type and executes the
            // request with it. When no domain is set, disabled clients may also be chosen.
            27 -> {
                val dnsResolver = this.firstArg as SectionsHolder
                val entry = secondArg as HeaderEntry
                val domain = dnsResolver.primary.next() as String?
                val requiredTypes = entry.value as Set<DnsType>
                val schemes = dnsResolver.secondary

                // An empty scheme list throws immediately, before next() is ever called.
                if (schemes.items.size == 0) {
                    throw DnsException("No DNS scheme provided for by_dns HostAddress scheme.")
                }

                var selectedProto: BaseRequest? = null
                var attempts = schemes.items.size

                // Calls next() at most items.size times. For example, with three schemes and {A}
                // required, a first scheme tagged {AAAA} is skipped and a second, enabled one
                // tagged {A, HTTPS} is taken.
                while (attempts != 0) {
                    val proto = schemes.next() as BaseRequest
                    if ((domain == null || proto.enabled) && proto.tags.containsAll(requiredTypes)) {
                        selectedProto = proto
                        break
                    }
                    attempts--
                }

                if (selectedProto == null) {
                    throw DnsException("Can't find proper DNS client.")
                }
                // The DnsRequest travels in the key of the pair, and the types in its value. The
                // result then passes through MessageFilterStep kind 14 with the resolver and
                // domain.
                val single = selectedProto.execute(entry.key as DnsRequest)
                val step = MessageFilterStep(14, dnsResolver, domain)
                m_2.E(pj.i_2(single, step, 1)).o()
            }
            // Works out which record types to ask for and defers the lookup to a kind 27 supplier.
            // Without addresses and without adaptive mode, nothing is resolved.
            28 -> {
                val state = this.firstArg as ListState
                val request = secondArg as DnsRequest

                val versions = state.versions
                val hasAdaptiveMode = state.adaptive
                val addresses = state.addresses

                if (addresses != null || hasAdaptiveMode) {
                    val domainName: String?
                    val tunnelConfig: DnsMode?
                    if (addresses != null && versions != null) {
                        // Addresses and versions are advanced together, so each domain gets the
                        // DnsMode in the same position. If versions is null, addresses is not
                        // advanced and both stay null.
                        domainName = addresses.next() as String?
                        tunnelConfig = versions.next() as DnsMode?
                    } else {
                        tunnelConfig = null
                        domainName = null
                    }

                    // Explicit tunnel hosts take priority. Otherwise adaptive mode reuses the
                    // domain as the tunnel host.
                    var tunnelHost: String? = null
                    val tunnelHosts = state.tunnelHosts
                    if (tunnelHosts != null) {
                        tunnelHost = tunnelHosts.next() as String?
                    } else if (hasAdaptiveMode) {
                        tunnelHost = domainName
                    }

                    // The domain goes into any "${real_host}" placeholder of the tunnel host.
                    val finalTunnel = TemplateUtils.replace(tunnelHost, domainName, "\${real_host}")

                    // When there is neither a domain nor a tunnel, nothing is resolved and the
                    // branch ends with m_2.C(mj.j_2.a).
                    if (domainName != null || finalTunnel != null) {
                        val types = HashSet<DnsType>()
                        if (finalTunnel != null) {
                            types.add(DnsType.HTTPS)
                        }
                        if (domainName != null) {
                            // For example, a domain with IPV6 and a tunnel gives {HTTPS, AAAA}. A
                            // domain alone with any other mode gives {A}.
                            types.add(if (tunnelConfig == DnsMode.IPV6) DnsType.AAAA else DnsType.A)
                        }

                        val resolver = state.resolver
                        val pair = HeaderEntry(request, types)
                        // The kind 27 supplier is wrapped by mj.f_2, so client selection and its
                        // DnsExceptions happen only when that supplier's get() is called.
                        val supplier = SwitchSupplier(27, resolver, pair)
                        val maybe = m_2.C(mj.f_2(supplier, 1))
                        // Domain, tunnel and mode go along to ResolveStep kind 19, which handles
                        // the records the lookup returns.
                        val resolveStep = ResolveStep(domainName, finalTunnel, tunnelConfig, 19)
                        return m_2.C(mj.n_2(maybe, resolveStep, 1))
                    }
                }
                m_2.C(mj.j_2.a)
            }
            else -> {
                // Every kind outside 0 to 28 lands here and wraps the handler's service and the
                // record in FilterTask kind 18.
                val handler = this.firstArg as DnsRequestHandler
                val record = secondArg as HostRecord
                val service = handler.service
                val task = FilterTask(18, service, record)
                m_2.A(kj.f_2(task, 2))
            }
        }
    }
}
