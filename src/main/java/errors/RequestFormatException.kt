package errors

/**
 * A request description that can't be turned into a request, such as an unknown http method.
 */
class RequestFormatException(message: String?) : IllegalArgumentException(message)
