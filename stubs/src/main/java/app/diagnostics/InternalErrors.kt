// Stand-in for Compose's internal error helper: an illegal state throws.
package app.diagnostics

object InternalErrors {
    @JvmStatic
    fun reportIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
