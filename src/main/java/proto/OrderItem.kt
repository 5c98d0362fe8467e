package proto

/**
 * An order the session's profile lists: the vehicle window (type) it is for and its tariff.
 */
class OrderItem(@JvmField val window: Any?, @JvmField val tariff: Any?)
