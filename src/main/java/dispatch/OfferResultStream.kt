package dispatch

import events.EventSubject
import results.OrderResult

/**
 * Results of the offers sent to the driver.
 */
class OfferResultStream {
    val results = EventSubject<OrderResult>()
}
