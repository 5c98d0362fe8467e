/*
 * Keeps a foreground notification service in step with the driver session. On start the controller
 * subscribes five session streams; each consumer updates one input (status, availability, active
 * order) or resets everything, then calls updateService. updateService maps those inputs to a
 * NotificationStatus and acts only when that status changes. Any non-idle status fills the service
 * intent with cached title and text and posts a delayed start. IDLE stops the service, and stop
 * tears down subscriptions, service and cache in that order.
 */
package driver.notification

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.driver.core.DriverSessionPresenter
import app.model2.DriverStatus
import orders.Pager
import app.presenter.DriverComponents
import cache.NotificationContentCache
import cj.b_2
import com.lanviren.taxi.driver.DriverApp
import com.lanviren.taxi.driver.R
import com.lanviren.taxi.driver.plugin.service.ForegroundNotificationService
import app.dispatch6.C_2
import jj.i_2
import logging.Logger2
import plugin.ProcessorPlugin
import processing.Owner
import tasks.DispatchRunnable

class ForegroundNotificationController(context: DriverApp) : ProcessorPlugin {
    val context: Context = context
    val logger: Logger2 = Logger2.create(ForegroundNotificationController::class.java)
    val disposables: b_2 = b_2(0)
    var serviceActor: DriverSessionPresenter? = null
    var mainHandler: Handler? = null
    val startNotificationRunnable = DispatchRunnable(this, 15)
    /**
     * Availability, active order and status are the three inputs updateService reads; the
     * consumers write them.
     */
    var isAvailable: Boolean = false
    var activeOrder: Pager? = null
    var driverStatus: DriverStatus? = null
    /**
     * STOPPED, STARTING or STARTED. STARTING means a start is posted but not yet known to have
     * run, so stopService can still cancel it.
     */
    var serviceState = ServiceState.STOPPED
    val serviceIntent = Intent(context, ForegroundNotificationService::class.java)
    /**
     * Last status acted on. Starts IDLE and is set back to IDLE on stop or session end, so the
     * next non-idle value counts as a change.
     */
    var notificationStatus = NotificationStatus.IDLE
    /**
     * Guards updateService; calls made before start finishes or after stop do nothing.
     */
    var isStarted: Boolean = false
    /**
     * Caches title and text per status so string resources are read only once per status until the
     * cache is cleared.
     */
    val contentCache = NotificationContentCache(2)

    override fun start(processor: Owner) {
        // The handler must exist before updateService at the end of start, because the delayed
        // start is posted on it.
        mainHandler = Handler(Looper.getMainLooper())
        val driverSessionPresenter: DriverSessionPresenter = processor.serviceActor
        serviceActor = driverSessionPresenter
        val assistedInjectFactory = driverSessionPresenter.driverState.get() as DriverComponents
        val typedDispatcher: C_2 = gj.e_2.f

        val status = driverSessionPresenter.statusSubject.h()
        // Status values set driverStatus through mode 0.
        val observer = i_2(ServiceStateConsumer(this, 0), typedDispatcher)
        status.c(observer)

        val active = driverSessionPresenter.activeSubject
        // Mode 0 refreshes isAvailable from the session's tariff settings.
        val observer1 = i_2(ServiceActivityConsumer(this, 0), typedDispatcher)
        active.c(observer1)

        val state = assistedInjectFactory.getPrimaryFlow()
        val observer2 = i_2(
            com.google.android.material.datepicker.h_2(
                this,
                23
            ), typedDispatcher
        )
        state.c(observer2)

        val secondaryFlow = assistedInjectFactory.getSecondaryFlow()
        // Mode 1 clears activeOrder only when the emitted order is the current one.
        val observer3 = i_2(ServiceStateConsumer(this, 1), typedDispatcher)
        secondaryFlow.c(observer3)

        val sessionEnd = driverSessionPresenter.sessionEndSubject
        // Session end resets all inputs and stops the service through mode 1.
        val observer4 = i_2(ServiceActivityConsumer(this, 1), typedDispatcher)
        sessionEnd.c(observer4)
        disposables.c(
            observer,
            observer1,
            observer2,
            observer3,
            observer4
        )
        // Set only after every subscription is in place, then updateService computes the first
        // status from whatever the consumers have stored.
        isStarted = true
        updateService()
    }

    override fun stop(processor: Owner) {
        // Subscriptions are disposed first so no consumer calls updateService while the service is
        // being stopped.
        disposables.d()
        stopService()
        mainHandler = null
        serviceActor = null
        isStarted = false
        notificationStatus = NotificationStatus.IDLE
        contentCache.contents.clear()
    }

    /**
     * STARTING only cancels the delayed start. STARTED stops the running service instance. Any
     * other state does nothing.
     */
    fun stopService() {
        if (serviceState != ServiceState.STARTING) {
            if (serviceState != ServiceState.STARTED) {
                return
            }
            logger.info("stopNotificationService")
            // A pending start may still be queued even when STARTED, since updateService posts
            // again on each status change.
            mainHandler?.removeCallbacks(startNotificationRunnable)
            ForegroundNotificationService.logger.info("ForegroundNotificationService stop")
            val foregroundNotificationService = ForegroundNotificationService.instance
            if (foregroundNotificationService != null) {
                foregroundNotificationService.stopForeground(true)
                foregroundNotificationService.stopSelf()
            }
            ForegroundNotificationService.instance = null
            serviceState = ServiceState.STOPPED
            return
        }
        // When STARTING, nothing has been started yet, so only the pending post is removed.
        mainHandler?.removeCallbacks(startNotificationRunnable)
        serviceState = ServiceState.STOPPED
    }

    fun updateService() {
        if (isStarted) {
            val status = driverStatus
            val isAvailable = this.isAvailable
            val hasActiveOrder = activeOrder != null
            // From API 34 on, a non-idle status needs the fine location permission
            val newStatus: NotificationStatus = if (status != null && ((Build.VERSION.SDK_INT < 34) || (r1.a_2.a(
                    context,
                    "android.permission.ACCESS_FINE_LOCATION"
                ) == 0))
            ) {
                when (status) {
                    DriverStatus.BUSY, DriverStatus.BUSY_AVAILABLE_FOR_JOB -> if (hasActiveOrder) NotificationStatus.ON_ORDER else NotificationStatus.BUSY
                    DriverStatus.ONLINE            -> NotificationStatus.WAITING_FOR_ORDERS
                    DriverStatus.OFFLINE           -> if (isAvailable) NotificationStatus.WAITING_FOR_ORDERS else NotificationStatus.IDLE
                }
            } else NotificationStatus.IDLE

            // Repeating the same status does nothing, so a fresh start is posted only when the
            // status changes.
            if (notificationStatus != newStatus) {
                notificationStatus = newStatus
                if (newStatus != NotificationStatus.IDLE) {
                    val cachedContents = contentCache.contents
                    var content = cachedContents[newStatus] as NotificationContent?
                    if (content == null) {
                        val pair: Pair<Int, Int>? = when (newStatus) {
                            NotificationStatus.IDLE                -> null
                            NotificationStatus.WAITING_FOR_ORDERS  -> Pair(R.string.notification_title_waiting_for_orders, R.string.notification_text_waiting_for_orders)
                            NotificationStatus.BUSY                -> Pair(R.string.notification_title_busy, R.string.notification_text_busy)
                            NotificationStatus.ON_ORDER            -> Pair(R.string.notification_title_on_order, R.string.notification_text_on_order)
                        }
                        if (pair != null) {
                            content = NotificationContent(context.getString(pair.first), context.getString(pair.second))
                            cachedContents[newStatus] = content
                        }
                    }
                    if (content != null) {
                        serviceIntent.putExtra("notificationTitle", content.title)
                        serviceIntent.putExtra("notificationText", content.text)
                        serviceIntent.putExtra("notificationIconId", R.drawable.locality_service_icon_background)
                        // The start is posted with a one-second delay on the main handler, using
                        // the extras just put on the intent.
                        mainHandler?.postDelayed(startNotificationRunnable, 1000L)
                        // A running service stays STARTED; otherwise the state becomes STARTING so
                        // a stop before the post runs can cancel it.
                        if (serviceState != ServiceState.STARTED) {
                            serviceState = ServiceState.STARTING
                        }
                        return
                    }
                    logger.warn("unable to startNotificationService due to notificationContent == null")
                    return
                }
                // Reached only when the status changed to IDLE.
                stopService()
            }
        }
    }
}
