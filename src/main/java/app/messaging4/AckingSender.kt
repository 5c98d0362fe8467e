package app.messaging4

import Bj.f_2
import common.Packet
import connection.ConnectionSource
import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.MaybeObserver
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import logging.Logger2
import model.LoginRequest
import reactive.Operation
import subjects.CompletionRelay
import java.util.concurrent.LinkedBlockingQueue

/**
 * A sender whose requests the server answers in order: each request is handed to the connection
 * through outgoing and waits, oldest first, for the next packet the connection receives. Until the
 * session is logged in, each packet also goes to writeMessage (where a login result logs it in).
 * A login sent while the session is not ready waits on readyRelay, which onLogin completes.
 */
abstract class AckingSender(@JvmField val scheduler: bj.s_2, @JvmField val capacity: Int) : QueuedSender(), ConnectionSource {
    @JvmField
    val log: Logger2 = Logger2.forClass(javaClass)

    /** The requests for the connection to write, in the order they were made. */
    @JvmField
    val outgoing: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    /** The answers still awaited, oldest first; at most capacity requests wait at once. */
    @JvmField
    val awaiting = LinkedBlockingQueue<f_2>(capacity)

    /** 0 idle, 1 connecting, 2 open, 3 closed: a closed sender does not connect again. */
    @Volatile
    var state = 0

    @JvmField
    @Volatile
    var loggedIn = false

    /** The logged-in session: sends go straight out once it is ready. */
    @JvmField
    @Volatile
    var ready = false

    @JvmField
    var sessionId: String? = null

    /** The login request waiting for the session (sent by SessionStep kind 7 once it is ready). */
    @JvmField
    var pendingRequest: LoginRequest? = null

    @JvmField
    var readyRelay: CompletionRelay? = null

    fun canConnect(): Boolean = state != 3

    fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn
    }

    /** The session the login opened: its id is kept, the sender is ready and a waiting login goes on. */
    fun onLogin(session: Any?, fresh: Boolean) {
        sessionId = session?.toString()
        ready = true
        val relay = readyRelay ?: return
        readyRelay = null
        relay.onSuccess(fresh)
    }

    /** Opens the connection, then marks the sender connected. */
    override fun connect(): bj.a_2 {
        if (!canConnect()) {
            return y3.m_2.A(kj.f_2(IllegalStateException("Sender is closed"), 1))
        }
        state = 1
        return openConnection().c(super.connect()).c(y3.m_2.A(kj.f_2(ej.a_2 { state = 2 }, 2)))
    }

    /** What the session does with a packet received before it is logged in. */
    abstract fun writeMessage(packet: Packet): bj.a_2

    /**
     * The connection hands each packet it receives here: it answers the oldest awaiting request and,
     * until the session is logged in, goes to writeMessage as well.
     */
    fun receive(packet: Packet): bj.a_2 {
        awaiting.poll()?.onSuccess(packet)
        return if (loggedIn) y3.m_2.A(kj.j_2.a) else writeMessage(packet)
    }

    /**
     * Sends the message once subscribed and ends with the packet that answers it; a wire message goes
     * out on the channel and ends with the body of its Response.
     */
    fun request(message: Any): bj.h_2 = object : bj.h_2() {
        override fun subscribeActual(observer: MaybeObserver<in Any>) {
            if (message is protocol.Message) {
                requestSingle(message).toMaybe().subscribe(observer)
                return
            }
            val answer = f_2()
            if (!awaiting.offer(answer)) {
                observer.onSubscribe(io.reactivex.rxjava3.disposables.Disposable.empty())
                observer.onError(IllegalStateException("More than $capacity requests wait for an answer"))
                return
            }
            answer.subscribe(observer)
            outgoing.onNext(message)
        }
    }

    /** Sends the message and completes once the server has answered it. */
    fun send(message: Any): bj.a_2 = object : bj.a_2() {
        override fun subscribeActual(observer: CompletableObserver) {
            request(message).ignoreElement().subscribe(observer)
        }
    }

    /** Sends the login and ends with the server's answer to it. */
    fun send(login: LoginRequest): Operation = object : Operation() {
        override fun subscribeActual(observer: SingleObserver<in Any>) {
            request(login).toSingle().subscribe(observer)
        }
    }
}
