package app.messaging4

/**
 * A message waiting to be sent, with what it carries.
 */
open class SendItem(@JvmField val payload: Any?)
