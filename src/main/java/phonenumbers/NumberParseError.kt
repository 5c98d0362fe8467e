package phonenumbers

/**
 * Text that cannot be read as a phone number; [cause] tells why.
 */
class NumberParseError(cause: Throwable) : Exception(cause.message, cause)
