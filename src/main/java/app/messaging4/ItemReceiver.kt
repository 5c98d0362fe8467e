package app.messaging4

/**
 * Takes items to send.
 */
interface ItemReceiver {
    fun receive(item: SendItem)
}
