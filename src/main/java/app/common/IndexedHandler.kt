package app.common

/** A handler looked up by index; [kind] selects which. */
class IndexedHandler(@JvmField val kind: Int)
