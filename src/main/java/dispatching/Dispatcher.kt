package dispatching

/** A dispatcher of the kind given. */
class Dispatcher(@JvmField val kind: Int)
