// Stand-in for Kotlin's one-entry mapOf under a short name.
package maps

object MapBuilder {
    @JvmStatic
    fun singleton(key: String, value: Any?): Map<String, Any?> = java.util.Collections.singletonMap(key, value)
}
