package app.callbacks

/**
 * Turns two values into one.
 */
interface BiMapper {
    fun apply(first: Any?, second: Any?): Any?
}
