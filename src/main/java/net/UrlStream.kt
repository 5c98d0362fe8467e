package net

import errors.ErrorReporter
import java.io.InputStream
import java.net.URL
import kotlin.coroutines.CoroutineContext

/**
 * Opens the content at a URL. It keeps the reporter and the work context its caller
 * (TaskHolder.decodeImage) uses: that caller opens it on the work context and reports what fails.
 */
class UrlStream(@JvmField val url: String, @JvmField val errorReporter: ErrorReporter, @JvmField val workContext: CoroutineContext) {
    fun open(): InputStream? = URL(url).openStream()
}
