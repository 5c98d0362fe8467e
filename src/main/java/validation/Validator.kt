package validation

/**
 * Checks a field's text.
 */
fun interface Validator {
    fun isValid(text: String?): Boolean
}
