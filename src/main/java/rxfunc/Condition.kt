package rxfunc

/**
 * Says whether a value passes.
 */
interface Condition {
    fun test(offer: Any): Boolean
}
