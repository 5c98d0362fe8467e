package streams

import java.util.function.Supplier

/**
 * Gives the app's order streams when asked for.
 */
class StreamsHolder(@JvmField val streams: Supplier<Any?>)
