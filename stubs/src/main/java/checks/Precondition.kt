// Stand-in for play-services' Preconditions under another name (checks.Precondition): a string handed in may not be null or empty.
package checks

object Precondition {
    @JvmStatic
    fun notEmpty(value: String?): String = Checks.checkNotEmpty(value)
}
