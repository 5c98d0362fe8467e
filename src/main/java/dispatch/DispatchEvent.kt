package dispatch

/** An event with the way it is to be routed. */
class DispatchEvent(@JvmField val type: DispatchType, @JvmField val event: Any?)
