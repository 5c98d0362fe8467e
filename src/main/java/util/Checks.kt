package util

object Checks {
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text == null || text.isBlank()

    @JvmStatic
    fun isNotBlank(text: CharSequence?): Boolean = !isBlank(text)

    @JvmStatic
    fun containsItem(items: Collection<*>?, item: Any?): Boolean = items != null && items.contains(item)
}
