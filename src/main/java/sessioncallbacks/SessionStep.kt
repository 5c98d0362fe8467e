package sessioncallbacks

import app.messaging4.AckingSender
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A step of a session's login chain, chosen by kind. Kind 7 runs once the session is ready: it
 * sends the login request that waited for it.
 */
class SessionStep(@JvmField val session: AckingSender, @JvmField val kind: Int) : Function<Any, SingleSource<out Any>> {
    override fun apply(ready: Any): SingleSource<out Any> = session.send(checkNotNull(session.pendingRequest))
}
