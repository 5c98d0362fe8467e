package app.common

/** A handler looked up by key; [kind] selects which. */
class KeyedHandler(@JvmField val kind: Int)
