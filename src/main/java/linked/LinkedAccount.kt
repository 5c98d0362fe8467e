package linked

/** An account linked with a payment service. */
class LinkedAccount(@JvmField val method: Any, @JvmField val accountId: String?)
