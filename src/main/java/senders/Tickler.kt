package senders

import app.core.ServiceAdapter
import requestsources.RequestSource

/**
 * Runs once a rate-limited request has ended; kind 1 tells the source's limiter that the request
 * with this sequence was sent.
 */
class Tickler(@JvmField val source: RequestSource, @JvmField val sequence: Long, @JvmField val kind: Int) : ej.a_2 {
    override fun run() {
        (source.clock as ServiceAdapter).onEventSent(sequence)
    }
}
