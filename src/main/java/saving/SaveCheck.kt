package saving

/**
 * Tells whether a value can be saved in the saved state.
 */
fun interface SaveCheck {
    fun canBeSaved(value: Any?): Boolean
}
