package callbacks

/**
 * The completion callback of a stream whose completion needs nothing done.
 */
class NoOp(@JvmField val kind: Int) : ej.a_2 {
    override fun run() {
    }
}
