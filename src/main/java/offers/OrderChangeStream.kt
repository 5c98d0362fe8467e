package offers

import events.EventSubject
import results.OrderResult

/**
 * Changes to the orders the driver holds.
 */
class OrderChangeStream {
    val changes = EventSubject<OrderResult>()
}
