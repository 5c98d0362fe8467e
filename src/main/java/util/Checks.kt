package util

object Checks {
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    @JvmStatic
    fun isNotBlank(text: CharSequence?): Boolean = !isBlank(text)

    @JvmStatic
    fun containsItem(items: Collection<*>?, item: Any?): Boolean = items != null && items.contains(item)

    /** A value the dependency graph provides must be there; a missing one fails at once. */
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
