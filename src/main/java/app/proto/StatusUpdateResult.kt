package app.proto

/** The answer to an order status update: whether it went through, and whether a fee applies. */
class StatusUpdateResult(@JvmField val success: Boolean, @JvmField val chargeable: Boolean)
