package app.messaging4

import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.SingleSubject
import io.reactivex.rxjava3.subjects.Subject
import protocol.Message
import sync.Storage
import transport.Channel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.atomic.AtomicReference

/**
 * Sends the app's messages over the connection loop; each loop job is run against it. callback
 * holds the time syncer's state, if one is attached.
 */
open class QueuedSender {
    @JvmField
    var callback: Storage? = null

    /** Messages the server sent, in the order the loop handled them (writeMessage). */
    @JvmField
    val received: Subject<Message> = PublishSubject.create<Message>().toSerialized()

    /** Failures of the connection loop handed to the sender (handleError). */
    @JvmField
    val failures: Subject<Throwable> = PublishSubject.create<Throwable>().toSerialized()

    /** Requests waiting for their Response, by request id (ResponseAction). */
    @JvmField
    val pendingRequests = ConcurrentHashMap<Long, SingleSubject<Message>>()

    /**
     * Sent messages the server has not acknowledged yet, by message id: an ack drops those up to
     * its number (TimestampAction), the rest go out again on flush (SenderAction).
     */
    @JvmField
    val unacknowledged = ConcurrentSkipListMap<Long, Message>()

    /** The current channel of the loop connection the sender is attached to. */
    @JvmField
    @Volatile
    var channel: AtomicReference<Channel?>? = null

    @JvmField
    @Volatile
    var connected = false

    /** The loop jobs to run against the sender, as they come; its connection runs them in order. */
    @JvmField
    val items: Subject<app.connection.LoopJob> = PublishSubject.create<app.connection.LoopJob>().toSerialized()

    /** Where the failures of the sender's connection are reported, once one is set. */
    @JvmField
    var errorReporter: app.errors.ErrorReporter? = null

    /**
     * Told after each time-sync sample whether the known clock range moved; sessions that show
     * the connection state override it.
     */
    open fun onConnectionClosed(changed: Boolean) {
    }

    /** Marks the sender connected once subscribed. */
    open fun connect(): bj.a_2 = y3.m_2.A(kj.f_2(ej.a_2 {
        connected = true
        // With a time syncer attached, the server's time is asked for (its Pong narrows the syncer's range).
        if (callback != null) channel?.get()?.send(payments.Ping().apply { sentAt = System.currentTimeMillis() })
    }, 2))

    /** Hands a received message to the observers of received. */
    fun writeMessage(message: Message): bj.a_2 = y3.m_2.A(kj.f_2(ej.a_2 { received.onNext(message) }, 2))

    /** Hands a loop failure to the observers of failures. */
    open fun handleError(error: Throwable): bj.a_2 = y3.m_2.A(kj.f_2(ej.a_2 { failures.onNext(error) }, 2))

    /** Sends the unacknowledged messages again after delayMs (0: at once). */
    fun flush(delayMs: Long) {
        io.reactivex.rxjava3.core.Completable.timer(delayMs, java.util.concurrent.TimeUnit.MILLISECONDS).subscribe { flush() }
    }

    /** Sends every unacknowledged message, in id order, on the current channel, if there is one. */
    fun flush() {
        val current = channel?.get() ?: return
        for ((id, message) in unacknowledged) {
            current.send(envelope(id, message))
        }
    }

    /** The message in an envelope of its own, under its id (the server acks and answers by it). */
    private fun envelope(id: Long, message: Message) = payments.SendBatch().apply { envelopeId = id; messages = listOf(message) }

    private val nextRequestId = java.util.concurrent.atomic.AtomicLong()

    /**
     * Sends the request in an envelope under a new request id and answers with the Response carrying that id
     * (ResponseAction completes it); until acknowledged it is sent again on flush.
     */
    fun requestSingle(request: Message): bj.t_2 {
        val id = nextRequestId.incrementAndGet()
        val response = SingleSubject.create<Message>()
        pendingRequests[id] = response
        unacknowledged[id] = request
        channel?.get()?.send(envelope(id, request))
        return object : bj.t_2() {
            override fun subscribeActual(observer: io.reactivex.rxjava3.core.SingleObserver<in Any>) {
                response.subscribe(observer)
            }
        }
    }
}
