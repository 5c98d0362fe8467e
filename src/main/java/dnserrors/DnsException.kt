package dnserrors

/**
 * A DNS lookup could not be made.
 */
class DnsException(message: String) : RuntimeException(message)
