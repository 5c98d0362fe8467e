package app.endpoints

import logging.Logger2

/** A tracker's counters (started_endpoints, failed_endpoints...) and the log for their failures. */
class EndpointStats(@JvmField val counters: Counters, @JvmField val logger: Logger2) {
    /** Counts by name. */
    class Counters {
        @JvmField val values = HashMap<String, Long>()

        @Synchronized
        fun increment(name: String) {
            values[name] = (values[name] ?: 0L) + 1
        }
    }
}
