// Stand-in for Dagger's Preconditions under a short package: a provided value may not be null.
package validation

object Checks {
    @JvmStatic
    fun <T> checkProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
