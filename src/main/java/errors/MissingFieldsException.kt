package errors

import L9.b_2

/**
 * Thrown when required fields are missing; [missingFields] lists them.
 */
class MissingFieldsException(
    val missingFields: List<String>,
    message: String?,
    cause: MissingFieldsException?
) : b_2(message, cause)
