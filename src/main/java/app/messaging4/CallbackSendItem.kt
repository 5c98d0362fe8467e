package app.messaging4

/**
 * A message waiting to be sent whose value goes back to a callback.
 */
class CallbackSendItem(@JvmField val value: Any?) : SendItem(value)
