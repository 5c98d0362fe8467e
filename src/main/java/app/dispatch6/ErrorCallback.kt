package app.dispatch6

/**
 * Receives the error that ends a stream.
 */
fun interface ErrorCallback {
    fun onError(error: Throwable)
}
