// Stand-in for Firebase measurement's stored long value (here: when the session URI was stored).
package app.dispatch6

import java.util.concurrent.atomic.AtomicLong

class Timestamp {
    private val value = AtomicLong()

    fun get(): Long = value.get()

    fun set(time: Long) = value.set(time)
}
