package binding

/**
 * Binds a caller to the object that does its work.
 */
class Binder(@JvmField val target: Any?)
