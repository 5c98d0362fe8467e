package numeric

/**
 * Thrown when a value does not fit in an Int.
 */
class IntegerOverflowException(message: String) : ArithmeticException(message)
