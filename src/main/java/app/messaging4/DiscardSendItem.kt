package app.messaging4

/**
 * A message that is only worth sending now: while there is no connection it is dropped, not kept to
 * be sent later.
 */
class DiscardSendItem(payload: Any?) : SendItem(payload)
