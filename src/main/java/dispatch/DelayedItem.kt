package dispatch

import ticks.TickContext

/**
 * A job that may start after a delay: delayFor tells how long it still has to wait at a tick, 0 when
 * it can start now and a negative value when it can't be scheduled.
 */
fun interface DelayedItem {
    fun delayFor(context: TickContext): Long
}
