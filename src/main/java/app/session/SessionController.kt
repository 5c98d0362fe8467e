/*
 * Holds the session's connection pieces and the small state objects built around them. TimeSync's
 * subject starts at false, and each clock simply keeps the last TimestampValue handed in.
 * ReconnectScheduler runs its task on the executor after a delay, and keeps a list of the futures
 * that have not run yet. Connector runs the Runnable it was given on the caller's thread.
 */
package app.session

import app.socket.ConnectionHandler
import app.system.SystemConfigChange
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import logging.Logger2
import payments.TimestampValue
import java.util.Locale
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The session's hold on the connection: settings and clocks, the connection handlers told of
 * system changes, the reconnect configuration and the connector that opens the connection.
 */
class SessionController(
    @JvmField val settings: Settings,
    @JvmField val connectionConfig: ConnectionConfig,
    private val connector: Connector,
    private val deviceState: Any,
) {
    @JvmField val logger: Logger2 = Logger2.forClass(SessionController::class.java)
    @JvmField val timeSync = TimeSync()
    @JvmField val clock = Clock()
    /**
     * A PublishSubject replays nothing, so a subscriber sees only the changes emitted after it
     * subscribes.
     */
    @JvmField val configChanges: PublishSubject<SystemConfigChange> = PublishSubject.create()
    /**
     * A LinkedHashMap iterates in the order keys were first added; putting an existing key again
     * replaces the handler but keeps its place.
     */
    @JvmField val handlers: MutableMap<Any, ConnectionHandler> = LinkedHashMap()

    fun deviceState(): Any = deviceState

    fun connector(): Connector = connector

    class TimeSync {
        /**
         * A new subscriber gets the current value at once, which is false until someone pushes
         * true.
         */
        @JvmField val synced: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    }

    class Clock {
        @JvmField var time: TimestampValue? = null

        fun updateTime(value: TimestampValue) {
            time = value
        }
    }

    class TimeFormatter {
        @JvmField var timeFormat: String? = null
        @JvmField var cachedPattern: String? = null
        @JvmField var locale: Locale? = null

        fun applyLocale(locale: Locale) {
            this.locale = locale
        }
    }

    class LocaleSource {
        fun current(): Locale = Locale.getDefault()
    }

    class Settings {
        @JvmField val timeFormatter = TimeFormatter()
        @JvmField val localeSource = LocaleSource()
        @JvmField var time: TimestampValue? = null

        fun updateTime(value: TimestampValue) {
            time = value
        }
    }

    /** Runs the reconnect task after a delay; pendingTasks holds those not run yet. */
    class ReconnectScheduler(private val executor: ScheduledExecutorService, private val task: Runnable) {
        @JvmField val pendingTasks: MutableList<Future<*>> = ArrayList()

        fun schedule(delayMillis: Long) {
            lateinit var future: Future<*>
            // Holding the lock while scheduling makes a task that fires at once, even with a 0
            // delay, wait at its own synchronized block. By then future is assigned and added, so
            // the task always removes its own entry and lateinit is never read unset.
            synchronized(pendingTasks) {
                future = executor.schedule({
                    synchronized(pendingTasks) { pendingTasks.remove(future) }
                    task.run()
                }, delayMillis, TimeUnit.MILLISECONDS)
                pendingTasks.add(future)
            }
        }
    }

    class ConnectionConfig(@JvmField val autoReconnect: Boolean, @JvmField val scheduler: ReconnectScheduler)

    class Connector(private val open: Runnable) {
        fun connect() {
            open.run()
        }
    }
}
