package rxerrors

/**
 * An error that could not be delivered because the subscriber was already gone.
 */
class UndeliveredErrorException(cause: Throwable?) : IllegalStateException(cause)
