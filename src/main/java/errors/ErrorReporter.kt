package errors

import logs.Logger

/** Reports errors to its logger. */
class ErrorReporter(@JvmField val logger: Logger) : ErrorSink {
    override fun report(error: Throwable) {
        logger.report(error)
    }
}
