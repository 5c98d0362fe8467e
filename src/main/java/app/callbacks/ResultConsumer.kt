package app.callbacks

/**
 * Takes a result.
 */
interface ResultConsumer {
    fun accept(value: Any?)
}
