package app.proto

/** The answer to an order status update: whether it went through, whether a fee applies, and what the fee confirmation is shown with. */
class StatusUpdateResult(@JvmField val success: Boolean, @JvmField val chargeable: Boolean, @JvmField val payload: Any? = null)
