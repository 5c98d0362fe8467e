package listutil

/** List helpers of the payment screens. */
object Lists {
    @JvmStatic
    fun mapAll(items: List<*>, mapper: java.util.function.Function<Any?, Any?>): List<Any?> = items.map { mapper.apply(it) }

    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
