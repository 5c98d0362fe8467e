package app.util

/**
 * Lazily made shared instances: the existing one is kept, a missing one is made once.
 */
object Singletons {
    @JvmStatic
    @Synchronized
    fun getOrCreate(existing: Any?, factory: () -> Any): Any = existing ?: factory()
}
