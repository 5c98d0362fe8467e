package api

/** The stations the server answered with (none when absent). */
class StationsResponse(@JvmField val items: List<*>?)
