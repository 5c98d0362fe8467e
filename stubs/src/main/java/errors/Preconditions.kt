// Stand-in for Compose's precondition helpers (short package): a failed requirement throws IllegalStateException.
package errors

object Preconditions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
