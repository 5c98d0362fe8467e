/*
 * Bundles several unrelated roles in one class, with the constructor choosing the role: a
 * websocket sender, a single-payload writer that reports sizes to tracers, a payout readiness
 * tracker, a driver online and offline switch, an offer screen queue with pickup estimates, an
 * alpha layer driven by interactions, a pointer event dispatcher and a list position window. The
 * generic fields socket, socketListener, framer, writePayload and isClosed hold a different object
 * for each role. Each method casts them to the types its own constructor stored, so a method only
 * works on an instance built by the matching constructor. For example, checkPayouts needs the
 * HashMap and LinkedList that only the payments constructor creates.
 */
package driver

import A.q_2
import A3.l
import D.P_2
import D.u_2
import I0.C_2
import I0.E_2
import I0.o_2
import M.v_2
import Me.n_2
import Me.p_2
import X.e0_2
import analytics.Analytics
import config.BuildFlags
import connection.SocketConnection
import driverstatus.StatusPreferences
import driverstatus.StatusRepository
import ek.D_2
import ek.G_2
import java.io.IOException
import java.util.Collections
import java.util.LinkedList
import java.util.function.Function
import java.util.function.Supplier
import logging.Logger
import app.model2.DriverStatus
import model.StatusRequest
import okhttp3.internal.ws.RealWebSocket
import overlay.Overlay
import overlays.OverlayPresenter
import app2.N0_2
import payments.Payment
import payments.PaymentType
import presenter.MainPresenter
import presenter.Presenter
import prompt.PromptRequest
import graphics.r_2
import restrictions.RestrictionsChecker
import drivers.StatusTracker
import store.ItemStore
import websocket.SocketListener
import xi.Z_2
import xi.j_2
import y3.m_2
import yi.T1_2
import yi.X_2

class DriverSession : SocketConnection, X_2 {

	/**
	 * Valid only for the websocket role, whose socket is a RealWebSocket; for any other role the
	 * cast throws.
	 */
	override fun sender(): SocketSender {
		return SocketSender(socket as RealWebSocket)
	}

	/**
	 * The compressor is ignored and the same instance is returned.
	 */
	override fun b(compressor: j_2?): X_2 {
		return this
	}

	/**
	 * Both branches set isClosed before doing any other work.
	 */
	override fun close() {
		when (classId) {
			0 -> {
				// Code 1000 is the websocket normal-closure status.
				isClosed = true
				(socket as RealWebSocket).close(1000, null)
			}
			else -> {
				// The payload must already have been written by c; socket and payload are then
				// handed to framer's I.n and both fields are cleared, so the same payload cannot
				// be passed on twice.
				isClosed = true
				android.support.v4.media.session.a_2.p(
					"Lack of request message. GET request is only supported for unary requests",
					(writePayload as ByteArray?) != null
				)
				(framer as zi.j_2).I.n(socket as Z_2, writePayload as ByteArray?)
				writePayload = null
				socket = null
			}
		}
	}

	override fun flush() {}

	override fun isClosed(): Boolean {
		return isClosed
	}

	/**
	 * Accepts the message once: writePayload must still be null, and a second call is reported
	 * through a_2.p.
	 */
	override fun c(message: Di.a_2?) {
		val statsTraceContext = socketListener as T1_2
		android.support.v4.media.session.a_2.p(
			"writePayload should not be called multiple times", (writePayload as ByteArray?) == null
		)
		try {
			// A serialization IOException is rethrown unchecked, so callers of c do not have to
			// declare it.
			writePayload = d6.f_2.b(message)
		} catch (e: IOException) {
			throw RuntimeException(e)
		}
		val listeners = statsTraceContext.a
		for (tracer in listeners) {
			tracer.i(0)
		}
		// Wire and uncompressed sizes are the same byte count here; a 120-byte payload gives each
		// tracer j(0, 120, 120), then k(120) and l(120).
		val size = (writePayload as ByteArray).size
		val wireSize = size.toLong()
		val uncompressedSize = size.toLong()
		for (tracer in statsTraceContext.a) {
			tracer.j(0, wireSize, uncompressedSize)
		}
		val outboundWireSize = (writePayload as ByteArray).size.toLong()
		for (tracer in listeners) {
			tracer.k(outboundWireSize)
		}
		val outboundUncompressedSize = (writePayload as ByteArray).size.toLong()
		for (tracer in listeners) {
			tracer.l(outboundUncompressedSize)
		}
	}

	/**
	 * Only the field initializers run, so store holds a fresh Session and offerRequests a new
	 * subject.
	 */
	constructor() {
		classId = 7
	}

	/**
	 * @param socket [RealWebSocket]
	 * @param socketListener [SocketListener]
	 */
	constructor(socket: RealWebSocket, socketListener: SocketListener) {
		classId = 0
		this.socket = socket
		this.socketListener = socketListener
		// In this role writePayload holds a logger rather than bytes, and framer holds the
		// starting connection state.
		this.writePayload = Logger.create(DriverSession::class.java)
		this.framer = ConnectionState.DISCONNECTED
	}

	override fun d(limit: Int) {}

	/**
	 * Role-dependent: the websocket, headers, disposables, status repository, status subject,
	 * alpha provider, geo service or index holder.
	 */
	@JvmField
	var socket: Any? = null

	@JvmField
	var socketListener: Any? = null

	@JvmField
	var framer: Any? = null

	@JvmField
	var writePayload: Any? = null

	/**
	 * Role-dependent flag: the socket was closed, the payouts are ready, the driver is online, the
	 * layer is bounded, an event is being processed, or presentation has started.
	 */
	@JvmField
	var isClosed = false

	/** The driver has no payout requests: none were given, or the list was empty. */
	@JvmField
	var closed = true

	/** The driver's payout requests (payments.PayoutItem); null when none were given. */
	var payoutRequests: List<*>? = null
		set(value) {
			field = value
			// The flag is true for both null and empty lists, so closed alone cannot tell them
			// apart.
			closed = value.isNullOrEmpty()
		}

	/** The session's config streams, which reach the order manager of its store. */
	@JvmField
	var streams: Any? = null

	/**
	 * Records which constructor built the instance; close takes the websocket branch only for 0,
	 * and every other value takes the else branch.
	 */
	@JvmField
	val classId: Int

	/** The ETA controller's navigation state, and the routes its estimates bring. */
	@JvmField
	var navigationState: Any? = null

	/** Where the session's offer screens are shown, and the offer on screen with its fragment. */
	@JvmField
	var holder: Any? = null

	@JvmField
	var current: offers.Callback1? = null

	/** The clock the offer screens read the time from. */
	@JvmField
	var store: Any? = commonutil.Session()

	/** Offers to show, each with whether it replaces the one on screen. */
	@JvmField
	val offerRequests: io.reactivex.rxjava3.subjects.PublishSubject<kotlin.Pair<offermodel.Offer, Boolean>> = io.reactivex.rxjava3.subjects.PublishSubject.create()

	/**
	 * Emits the pair as given; replace decides whether the offer on screen gives way.
	 */
	fun watchRequests(offer: offermodel.Offer, replace: Boolean) {
		offerRequests.onNext(kotlin.Pair(offer, replace))
	}

	/** Clears the offer on screen (its screen, still open, leaves); an update that carries an offer shows that one in its place. */
	fun notifyStatus(update: updates.StateUpdate?) {
		// Clears current before exiting the screen, so nothing that runs during exitScreen still
		// sees the old offer.
		val shown = (current as pairs.ViewHolderAction?)?.view as driver.offer.OfferBaseFragment?
		current = null
		// An offer screen whose closed signal has already completed is not exited again.
		if (shown != null && !shown.closed.hasComplete()) {
			shown.exitScreen()
		}
		if (update != null) {
			watchRequests(update.payload as offermodel.Offer, true)
		}
	}

	@JvmField
	val refreshes: subjects.BooleanStates = subjects.BooleanStates.create()

	constructor(navigationState: app.streams.NavigationState, configStreams: app.streams.ConfigStreams, geoService: app.geo.GeoService) {
		classId = 9
		this.navigationState = navigationState
		this.streams = configStreams
		this.socket = geoService
	}

	constructor(presenter: MainPresenter) {
		classId = 3
		// Presentation starts stopped: start needs isClosed to be false.
		this.socket = cj.b_2(0)
		this.isClosed = false
		this.socketListener = presenter
		this.writePayload = presenter.component().config
	}

	constructor(owner: C_2) {
		classId = 1
		this.socket = owner
		this.socketListener = C0.c_2(owner.W.d as o_2)
		this.writePayload = A7.c_2(1)
		this.framer = I0.m_2()
	}

	constructor(stream: yi.b_2, headers: Z_2, statsTraceContext: T1_2) {
		classId = 8
		this.framer = stream
		android.support.v4.media.session.a_2.l(headers, "headers")
		this.socket = headers
		this.socketListener = statsTraceContext
	}

	constructor(collection: Collection<Payment>, onChange: Runnable?) {
		classId = 6
		this.socket = Bj.b_2.E(false)
		this.socketListener = LinkedList<Any?>()
		this.writePayload = HashMap<Any?, Any?>()
		// Payouts start out marked ready, and the readiness subject is seeded with false.
		this.isClosed = true
		this.framer = onChange
		var replaced = 0
		for (payment in collection) {
			if (payment.type == PaymentType.PAYOUT) {
				// replaced becomes 1 as soon as any put returns a previous value, that is, when
				// two payouts share an id; only then does checkPayouts run here.
				replaced = replaced or (if ((writePayload as HashMap<Any?, Any?>).put(payment.paymentId, payment) != null) 1 else 0)
			}
		}
		if (replaced != 0) {
			checkPayouts()
		}
	}

	constructor(repository: StatusRepository, preferences: StatusPreferences, checker: RestrictionsChecker?) {
		classId = 5
		this.socket = repository
		this.socketListener = preferences
		this.writePayload = checker
		// ONLINE, BUSY_AVAILABLE_FOR_JOB and BUSY count as online and OFFLINE as offline; a null
		// or other status keeps isClosed, which is still false from its initializer.
		val status = repository.status.F() as DriverStatus?
		val online: Boolean
		if (status != DriverStatus.ONLINE && status != DriverStatus.BUSY_AVAILABLE_FOR_JOB && status != DriverStatus.BUSY) {
			if (status == DriverStatus.OFFLINE) {
				online = false
			} else {
				online = isClosed
			}
		} else {
			online = true
		}
		this.isClosed = online
		// The subject is seeded with the derived state, so setOnline compares later requests
		// against it.
		this.framer = Bj.b_2.E(online)
	}

	constructor(bounded: Boolean, alphaProvider: () -> Any?) {
		classId = 4
		this.isClosed = bounded
		this.socket = alphaProvider
		this.socketListener = D.d_2.a(0.0f)
		// Interactions in the order they arrive; the last one decides the target alpha.
		this.writePayload = ArrayList<Any?>()
	}

	constructor(index: Int, scrollOffset: Int) {
		classId = 2
		this.socket = e0_2(index)
		this.socketListener = e0_2(scrollOffset)
		// The index is also kept in framer, so updatePosition can tell when it has changed.
		this.framer = v_2(index)
	}

	/**
	 * The ETA controller's estimate to the offer's pickup, from the routes its navigation brings that
	 * know their duration: the latest one, or with [refresh] the next one, made an estimate by
	 * [toEstimate]. [onRequest] is told the refresh flag when asked, [onEstimate] the estimate and
	 * [onError] a failure.
	 */
	fun requestEstimate(refresh: Boolean, onRequest: ej.f_2, onEstimate: ej.f_2, toEstimate: ej.h_2, onError: ej.f_2): EstimateRequest {
		val details = (navigationState as app.streams.NavigationState).detailStates
		val latest = details.subject.value as? app.route.Route
		val found: io.reactivex.rxjava3.core.Maybe<Any> = if (refresh) {
			// The latest route is held by the subject and given first: skipped, so only a new one counts.
			io.reactivex.rxjava3.core.Observable.wrap(details).skip(if (details.subject.hasValue()) 1L else 0L)
				.ofType(app.route.Route::class.java).filter { it.duration != null }.firstElement().map { it }
		} else if (latest?.duration != null) {
			// Without refresh, the current route is used only if it already knows its duration.
			io.reactivex.rxjava3.core.Maybe.just(latest)
		} else {
			// Completes empty, so neither onEstimate nor onError is called.
			io.reactivex.rxjava3.core.Maybe.empty()
		}
		// A null from toEstimate fails the !! check, and that failure reaches onError; nothing
		// runs, onRequest included, until the result is subscribed.
		return EstimateRequest(found.map { toEstimate.apply(it)!! }
			.doOnSubscribe { onRequest.accept(refresh) }
			.doOnSuccess { onEstimate.accept(it) }
			.doOnError { onError.accept(it) })
	}

	/**
	 * A null result only detaches the overlay; a non-null one first goes back through the
	 * presenter's navigation, and the resulting subscription is given to socket's b.
	 */
	fun closeOverlay(result: l?) {
		val overlay = framer as Overlay?
		if (overlay != null) {
			val presenter: Presenter = overlay.presenter as OverlayPresenter
			if (result != null) {
				(socket as cj.b_2).b(presenter.navigation.back().c(m_2.A(kj.f_2(result, 4))).j())
			}
			presenter.detach()
		}
	}

	fun updateStatus(online: Boolean): bj.h_2 {
		val repository = socket as StatusRepository
		// Maps the flag to exactly two statuses; busy states are never sent from here.
		val status = if (online) DriverStatus.ONLINE else DriverStatus.OFFLINE
		val client = repository.remote.client
		val request = StatusRequest()
		request.status = status
		val single = client.api.setStatus(request)
		val first = bf.c_2(this, online)
		val mapped = m_2.E(pj.g_2(single, first, 0))
		val second = bf.c_2(this, online)
		return m_2.C(ij.e_2(mapped, second, 1))
	}

	// Ready when every listed payout is also present in the map.
	fun checkPayouts() {
		// A map larger than the list fails early without a scan; otherwise the scan stops at the
		// first listed id missing from the map. Map {a,b} with list [a] gives false; map {a} with
		// list [a,b] gives false; an empty map with an empty list gives true.
		val payoutsById = writePayload as HashMap<*, *>
		val size = payoutsById.size
		val payouts = socketListener as LinkedList<*>
		var ready: Boolean
		if (size <= payouts.size) {
			ready = true
		} else {
			ready = false
		}
		if (ready) {
			val iterator = payouts.iterator()
			do {
				if (!iterator.hasNext()) {
					break
				}
				ready = payoutsById.containsKey((iterator.next() as Payment).paymentId)
			} while (ready)
		}
		// The subject and the callback fire only when readiness flips, not on every check.
		if (this.isClosed != ready) {
			this.isClosed = ready
			(socket as Bj.b_2<Boolean>).onNext(ready)
			val runnable = framer as Runnable?
			runnable?.run()
		}
	}

	fun drawLayer(radius: Float, color: Long, scope: E_2) {
		val drawContext = scope.a
		val alpha = ((socketListener as D.c_2).n() as Number).toFloat()
		// Nothing is drawn while the provider's value is zero or below.
		if (alpha > 0.0f) {
			val layerColor = r_2.b(alpha, color)
			if (isClosed) {
				// The packed size holds the width's float bits in the high 32 bits and the
				// height's in the low 32 bits.
				val width: Float = java.lang.Float.intBitsToFloat((drawContext.J() shr 32).toInt())
				val height: Float = java.lang.Float.intBitsToFloat((drawContext.J() and 0xffffffffL).toInt())
				val canvasHolder = drawContext.b
				val savedSize = canvasHolder.k()
				canvasHolder.j().f()
				// The rectangle from 0,0 to width,height is passed to l before drawing, and the
				// finally restores the saved state even if drawing throws.
				try {
					((canvasHolder.a as N0_2).b as X6.e_2).j().l(0.0f, 0.0f, width, height, 1)
					s0.d_2.m(radius, layerColor, scope)
				} finally {
					canvasHolder.j().n()
					canvasHolder.r(savedSize)
				}
				return
			}
			s0.d_2.m(radius, layerColor, scope)
		}
	}

	/**
	 * f_2, d_2 and b_2 are appended; g_2, e_2, c_2 and a_2 remove the interaction held in their a;
	 * any other type returns without a change.
	 */
	fun handleInteraction(interaction: H.h_2, scope: D_2) {
		val interactions = writePayload as ArrayList<Any?>
		if (interaction is H.f_2) {
			interactions.add(interaction)
		} else if (interaction is H.g_2) {
			interactions.remove(interaction.a)
		} else if (interaction is H.d_2) {
			interactions.add(interaction)
		} else if (interaction is H.e_2) {
			interactions.remove(interaction.a)
		} else if (interaction is H.b_2) {
			interactions.add(interaction)
		} else if (interaction is H.c_2) {
			interactions.remove(interaction.a)
		} else {
			if (interaction !is H.a_2) {
				return
			}
			interactions.remove(interaction.a)
		}
		val current = interactions.lastOrNull() as H.h_2?
		if ((framer as H.h_2?) != current) {
			if (current != null) {
				val alpha = (socket as () -> Any?).invoke() as T.e_2
				val isFirstKind = current is H.f_2
				// f_2 targets alpha.c, d_2 targets alpha.b and b_2 targets alpha.a; each enters
				// with its own spec, f_2 with T.j_2.a and the others with a 45 spec.
				val targetAlpha = if (isFirstKind) {
					alpha.c
				} else if (current is H.d_2) {
					alpha.b
				} else if (current is H.b_2) {
					alpha.a
				} else {
					0.0f
				}
				var spec: P_2 = T.j_2.a
				if (!isFirstKind) {
					if (current is H.d_2) {
						spec = P_2(45, u_2.b, 2)
					} else if (current is H.b_2) {
						spec = P_2(45, u_2.b, 2)
					}
				}
				G_2.v(scope, null, null, T.m_2(this, targetAlpha, spec, null), 3)
			} else {
				// When the list empties, only a previous b_2 leaves with the 150 spec; every other
				// previous interaction uses T.j_2.a.
				val previous = framer as H.h_2?
				val defaultSpec: P_2 = T.j_2.a
				val spec = if (previous !is H.f_2 && previous !is H.d_2 && previous is H.b_2) {
					P_2(150, u_2.b, 2)
				} else {
					defaultSpec
				}
				G_2.v(scope, null, null, F.b_2(this, spec, null, 20), 3)
			}
			this.framer = current
		}
	}

	fun process(event: Nc.d_2, positionCalculator: J0.u_2, isInBounds: Boolean): Int {
		val hitPathTracker = socketListener as C0.c_2
		val hitResult = framer as I0.m_2
		// A call made while another is still in progress returns 0 at once; the finally resets the
		// flag even when dispatch throws.
		if (isClosed) {
			return 0
		}
		var dispatched = 0
		var moved = 0
		var changed = 0
		try {
			this.isClosed = true
			val internalEvent = (writePayload as A7.c_2).u(event, positionCalculator)
			val changes = internalEvent.b as q_2
			// noneDown stays true only if no change has d or h set. In that case every change is
			// hit-tested; otherwise only changes for which Zh.a_2.h holds are tested.
			var noneDown = true
			for (index in 0 until changes.i()) {
				val change = changes.k(index) as C0.m_2
				if (change.d || change.h) {
					noneDown = false
					break
				}
			}
			for (index in 0 until changes.i()) {
				val change = changes.k(index) as C0.m_2
				if (noneDown || Zh.a_2.h(change)) {
					(socket as C_2).y(change.c, framer as I0.m_2, change.i, true)
					// hitResult is cleared after each non-empty use, so one change's hits never
					// carry over to the next.
					if (!hitResult.a.g()) {
						hitPathTracker.a(change.a, hitResult, Zh.a_2.h(change))
						hitResult.clear()
					}
				}
			}
			dispatched = if (hitPathTracker.b(internalEvent, isInBounds)) 1 else 0
			// moved is set by the first change where b() holds and Zh.a_2.y does not compare equal
			// to 0L.
			for (index in 0 until changes.i()) {
				val change = changes.k(index) as C0.m_2
				if (p0.b_2.b(Zh.a_2.y(change, true), 0L) || !change.b()) {
					continue
				}
				moved = 1
				break
			}
			for (index in 0 until changes.i()) {
				if ((changes.k(index) as C0.m_2).b()) {
					changed = 1
					break
				}
			}
		} finally {
			this.isClosed = false
		}
		// Packs the three results into bits 0 to 2.
		return dispatched or (moved shl 1) or (changed shl 2)
	}

	fun setPayments(payments: List<Payment>?) {
		val linkedList = socketListener as LinkedList<Any?>
		// The list is refilled with PAYOUT payments only; a null list leaves it empty, and the map
		// is not touched.
		linkedList.clear()
		val filteredPayments: List<*>
		if (payments == null) {
			filteredPayments = Collections.EMPTY_LIST
		} else {
			val arrayList = ArrayList<Any?>(payments.size)
			for (payment in payments) {
				if (payment.type == PaymentType.PAYOUT) {
					arrayList.add(payment)
				}
			}
			filteredPayments = arrayList
		}
		linkedList.addAll(filteredPayments)
		checkPayouts()
	}

	fun setOnline(online: Boolean, supplier: Supplier<*>, supplier2: Supplier<*>, function: Function<Boolean, *>, supplier3: Supplier<*>): bj.h_2 {
		// Asking for the current state only returns m_2.C(mj.j_2.a); analytics and the subject are
		// left alone.
		if (this.isClosed != online) {
			val enabled = BuildFlags.enabled
			Analytics.logEvent(if (online) "Driver_GoOnline" else "Driver_GoOffline")
			(framer as Bj.b_2<Boolean>).onNext(online)
			if (online) {
				val checker = writePayload as RestrictionsChecker?
				val completable: bj.a_2
				// A required and granted checker runs function.apply(true), then the checker
				// action, then this session's action.
				if (checker != null && checker.isRequired()) {
					if (checker.isGranted()) {
						val requested = function.apply(true) as bj.a_2
						val checkerAction = Lb.m_2(checker, 6)
						val afterChecker = requested.c(m_2.A(kj.g_2(checkerAction, 0)))
						val sessionAction = Lb.m_2(this, 7)
						completable = afterChecker.c(m_2.A(kj.g_2(sessionAction, 0)))
					} else {
						val pref = checker.settings.storage.preferences.get("pref_restrictions_request_denied")
						// The denied preference counts only if it parses as true (case-insensitive
						// "true"); when it is absent or anything else, function.apply(false) runs.
						if (if (pref != null) !java.lang.Boolean.parseBoolean(pref) else true) {
							completable = function.apply(false) as bj.a_2
						} else {
							completable = m_2.A(kj.j_2.a)
						}
					}
				} else {
					completable = m_2.A(kj.j_2.a)
				}
				val chained = completable.c(supplier.get() as bj.a_2).c(supplier2.get() as bj.a_2)
				val finishAction = D9.e_2(20, this, supplier3)
				// The chain runs supplier, supplier2, the finish action, then updateStatus(true),
				// with bf.b_2 attached through e.
				return chained.c(m_2.A(kj.g_2(finishAction, 0))).d(updateStatus(true)).e(bf.b_2(this))
			}
			// Going offline skips the restrictions checks and the suppliers entirely.
			return updateStatus(false)
		}
		return m_2.C(mj.j_2.a)
	}

	fun showPrompt(request: PromptRequest, flag: Boolean) {
		val presenter: Presenter = socketListener as MainPresenter
		val controller = presenter.promptController
		// Already handled requests, and requests the controller refuses, are dropped without a
		// prompt.
		if (!request.handled && controller.canShow(presenter)) {
			val disposables = socket as cj.b_2
			val single = controller.show(presenter, Ca.h_2(4, this, request), p_2(0, this, flag))
			val callback = Ab.b_2(this, 14)
			disposables.b(m_2.C(mj.h_2(single, callback, 1)).n())
		}
	}

	fun start() {
		// isClosed marks started here, so a second start adds no second subscription.
		if (this.isClosed) {
			return
		}
		val component = (socketListener as MainPresenter).component()
		val tracker = component.statusTracker.get() as StatusTracker
		val disposables = socket as cj.b_2
		val sessions = component.sessions.observe()
		val cache = tracker.repository.cache
		val updates = cache.updates as Bj.h_2<*>
		val items = (cache.store as ItemStore).items()
		val combined = bj.m_2.d(sessions, bj.m_2.f(bj.m_2.p(items), updates), J8.p_2(5))
		val mapper = n_2(this)
		val mapped = m_2.D(oj.D_2(combined, mapper, 3))
		val onNext = n_2(this)
		val onError = gj.e_2.f
		val observer = jj.i_2(onNext, onError)
		mapped.c(observer)
		// Registering the observer with the disposables lets stop end the subscription.
		disposables.c(observer)
		this.isClosed = true
	}

	fun stop() {
		if (this.isClosed) {
			// Only a started session is stopped: the overlay is detached without navigating,
			// socket's d is called, and the flag is cleared so start can run again.
			closeOverlay(null)
			(socket as cj.b_2).d()
			isClosed = false
		}
	}

	fun updatePosition(index: Int, scrollOffset: Int) {
		if (!(index >= 0.0f)) {
			I.a_2.a("Index should be non-negative (" + index + ")")
		}
		(socket as e0_2).l(index)
		val nearestRange = framer as v_2
		if (index != nearestRange.b) {
			nearestRange.b = index
			// Rounds down to a multiple of 30, then widens the window by 100 before and 130 after.
			// Index 75 gives 60 and bounds 0 and 190; index 250 gives 240 and bounds 140 and 370.
			val windowStart = index / 30 * 30
			val range = Zj.p_2.h(
				Math.max(windowStart - 100, 0),
				windowStart + 130
			)
			nearestRange.a.setValue(range)
		}
		(socketListener as e0_2).l(scrollOffset)
	}
}
