package offers

import events.EventSubject

/**
 * Orders whose offers were updated.
 */
class OfferStream {
    val updates = EventSubject<Any>()
}
