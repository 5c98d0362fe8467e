package updates

/** A change of state of [kind], sent by [source], about [payload]. */
class StateUpdate(@JvmField val kind: Int, @JvmField val source: Any?, @JvmField val payload: Any?)
