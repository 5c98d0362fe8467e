// Stand-in for Dagger's Preconditions: a provided value may not be null.
package app.inject

object ProvisionChecks {
    @JvmStatic
    fun <T> checkProvided(value: T?): T = value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
