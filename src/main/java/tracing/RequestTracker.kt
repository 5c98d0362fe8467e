package tracing

import logging.Logger2

/**
 * Told when a transport request is subscribed to: logs its id and the transport it runs on.
 */
class RequestTracker(@JvmField val owner: Any?, @JvmField val config: Any?, @JvmField val requestId: Long) : ej.f_2 {
    override fun accept(value: Any?) {
        LOGGER.debug("Request #{} started on {}.", requestId, config)
    }

    companion object {
        private val LOGGER = Logger2.forClass(RequestTracker::class.java)
    }
}
