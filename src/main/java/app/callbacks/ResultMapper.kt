package app.callbacks

/**
 * Turns a result into another value.
 */
interface ResultMapper {
    fun apply(value: Any?): Any?
}
