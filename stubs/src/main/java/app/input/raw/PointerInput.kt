// Stand-in for Compose's pointer input: a raw event's pointers, each pointer's data and kept state, the change made from them, and the result of converting an event.
package app.input.raw

class RawPointerEvent(@JvmField val pointers: List<Any?>)
