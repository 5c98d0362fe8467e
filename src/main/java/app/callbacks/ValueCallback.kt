package app.callbacks

/**
 * Called with one value.
 */
fun interface ValueCallback {
    fun invoke(value: Any?)
}
