package app.callbacks

/**
 * Turns a result into another value.
 */
interface ResultMapper : ej.h_2 {
    override fun apply(value: Any?): Any?
}
