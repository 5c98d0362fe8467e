package endpoints

/**
 * An endpoint that serves a list: its items and the extras that come with them.
 */
class ListEndpoint(@JvmField val items: List<Any?>?, @JvmField val extras: List<Any?>?)
