package app.callbacks

/**
 * Tests two values together.
 */
interface PairPredicate {
    fun test(first: Any?, second: Any?): Boolean
}
