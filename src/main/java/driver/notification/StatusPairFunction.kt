/*
 * Stateless object serving as both a two-argument combiner and a consumer. apply casts its
 * arguments and throws ClassCastException if they are not a Boolean and a DriverStatus.
 */
package driver.notification

import app.model2.DriverStatus
import ej.f_2
import holder.ValueHolder

object StatusPairFunction : ej.c_2, f_2 {
    override fun apply(first: Any, second: Any): Any {
        return Pair(first as Boolean, second as DriverStatus)
    }

    override fun accept(value: Any) {
        // The cast throws ClassCastException for anything but a ValueHolder.
        val holder = value as ValueHolder
        // Has no effect on the holder's state
        if (holder.value == null) {
            holder.value = null
        }
    }
}
