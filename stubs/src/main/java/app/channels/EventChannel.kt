// Stand-in for a kotlinx-coroutines channel's receiving side (under app.channels): tryReceive takes the next element without waiting.
package app.channels

import kotlinx.coroutines.channels.Channel

class EventChannel(@JvmField val channel: Channel<Any?>) {
    /** The next element, or a FailedResult when none is waiting or the channel is closed. */
    fun tryReceive(): Any? {
        val result = channel.tryReceive()
        return if (result.isSuccess) result.getOrThrow() else FailedResult(result.exceptionOrNull())
    }
}
