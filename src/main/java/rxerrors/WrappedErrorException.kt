package rxerrors

/**
 * An error wrapped by the stream machinery; its cause is the error itself.
 */
class WrappedErrorException(cause: Throwable?) : RuntimeException(cause)
