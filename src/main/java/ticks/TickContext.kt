package ticks

/**
 * The time of the current tick and where later times are read from.
 */
class TickContext(val now: Long, val clock: Any)
