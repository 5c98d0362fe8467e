package app.endpoints

/** Follows endpoint events into its trackers. */
class EndpointMonitor(@JvmField val trackers: EndpointTrackers)
