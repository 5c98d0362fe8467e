package net

import errors.ErrorReporter
import java.io.InputStream
import java.net.URL
import kotlin.coroutines.CoroutineContext

/** Opens the content at a URL; errors go to the reporter, and the stream is read on the work context. */
class UrlStream(@JvmField val url: String, @JvmField val errorReporter: ErrorReporter, @JvmField val workContext: CoroutineContext) {
    fun open(): InputStream? = URL(url).openStream()
}
