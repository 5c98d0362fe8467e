package errors

/**
 * An error handed on for reporting, with the original as its cause.
 */
class WrappedError(cause: Throwable?) : RuntimeException(cause)
