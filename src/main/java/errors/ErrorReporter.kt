package errors

import logs.Logger

/** Reports errors to its logger. */
class ErrorReporter(@JvmField val logger: Logger) : ErrorSink {
    companion object {
        /** Rethrows the errors no one may catch (virtual machine errors, linkage errors...). */
        @JvmStatic
        fun throwIfFatal(error: Throwable) = io.reactivex.rxjava3.exceptions.Exceptions.throwIfFatal(error)
    }

    override fun report(error: Throwable) {
        logger.report(error)
    }
}
