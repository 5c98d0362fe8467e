package app.callbacks

/**
 * Takes one value.
 */
interface Consumer2 {
    fun accept(value: Any?)
}
