package async

/** A job with a result: kotlinx's Deferred. */
typealias DeferredResult = kotlinx.coroutines.Deferred<Any?>
