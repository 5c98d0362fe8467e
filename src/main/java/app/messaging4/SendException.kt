package app.messaging4

/**
 * A message that could not be sent, with the code the sender gave for the failure.
 */
class SendException(@JvmField val code: Int, message: String?) : Exception(message) {
    companion object {
        /** Code that [codeOf] gives for a failure that carries no SendException. */
        const val NO_CODE = -1

        /** The code of the first SendException in [error]'s cause chain. */
        @JvmStatic
        fun codeOf(error: Throwable?): Int {
            var current = error
            while (current != null) {
                if (current is SendException) return current.code
                current = if (current.cause === current) null else current.cause
            }
            return NO_CODE
        }

        @JvmStatic
        fun getErrorCode(error: Throwable?): Int = codeOf(error)
    }
}
