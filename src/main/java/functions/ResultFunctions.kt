package functions

import order.OrderEvent
import java.util.Optional

/**
 * Maps a value by kind: 16 an order's update to the id of its order; 21 the answer of a screen
 * opened for a result (an Optional) to whether it gave one.
 */
class ResultFunctions(@JvmField val kind: Int) : ej.h_2 {
    override fun apply(value: Any?): Any? = when (kind) {
        16 -> (value as OrderEvent).orderId
        else -> (value as Optional<*>).isPresent
    }
}
