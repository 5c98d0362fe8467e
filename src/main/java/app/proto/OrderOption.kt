package app.proto

/** An option the driver sends about an order, with its code on the wire. */
class OrderOption(@JvmField val code: String)
