package inapp

/** A function by kind: 11 turns each polling tick into a poll signal (true). */
class IndexedFunction(@JvmField val kind: Int) : ej.h_2 {
    override fun apply(value: Any?): Any? = when (kind) {
        11 -> true
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
