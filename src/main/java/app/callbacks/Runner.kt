package app.callbacks

/**
 * Combines three values into one.
 */
interface Runner {
    fun test(first: Any?, second: Any?, third: Any?): Any?
}
